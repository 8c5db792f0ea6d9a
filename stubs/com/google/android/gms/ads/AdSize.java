/*
 * Stand-in for the Google Mobile Ads SDK's AdSize, which no registry here serves: the size of a
 * banner, of which the code uses BANNER (320x50 dp); the stand-in AdView needs only its height.
 */
package com.google.android.gms.ads;

public final class AdSize
{
	public static final AdSize BANNER = new AdSize(50);

	final int height;

	private AdSize(int height)
	{
		this.height = height;
	}
}
