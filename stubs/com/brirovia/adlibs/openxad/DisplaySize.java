/*
 * Stand-in for the OpenX ad client's DisplaySize: the screen's width in pixels, as
 * OpenXAdInitializer records it.
 */
package com.brirovia.adlibs.openxad;

public final class DisplaySize
{
	public static int width;
}
