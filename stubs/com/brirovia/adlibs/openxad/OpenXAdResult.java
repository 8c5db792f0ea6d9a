/*
 * Stand-in for the OpenX ad client's OpenXAdResult: the last banner that OpenXAdRequester got.
 */
package com.brirovia.adlibs.openxad;

import android.graphics.Bitmap;

public final class OpenXAdResult
{
	static CharSequence bannerUrl;
	static Bitmap bannerBitmap;

	public static CharSequence getBannerUrl()
	{
		return bannerUrl;
	}

	public static Bitmap getBannerBitmap()
	{
		return bannerBitmap;
	}
}
