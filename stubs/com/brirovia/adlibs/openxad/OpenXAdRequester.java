/*
 * Stand-in for the OpenX ad client's OpenXAdRequester, whose ad server can't be had here: in
 * place of the server's answer it gives a banner URL for the initialized package and ad unit and
 * a plain 320x50 banner.
 */
package com.brirovia.adlibs.openxad;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;

public final class OpenXAdRequester
{
	public static void request(Activity activity)
	{
		OpenXAdResult.bannerUrl = "https://openx.example/ad?package=" + OpenXAdInitializer.packageName
				+ "&unit=" + OpenXAdInitializer.adUnitId;
		OpenXAdResult.bannerBitmap = Bitmap.createBitmap(320, 50, Bitmap.Config.ARGB_8888);
		OpenXAdResult.bannerBitmap.eraseColor(Color.rgb(255, 204, 0));
	}
}
