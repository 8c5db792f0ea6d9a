/*
 * Stand-in for the OpenX ad client's OpenXAdInitializer, whose ad server can't be had here: it
 * records the screen's size and keeps the package name and ad unit that OpenXAdRequester asks
 * for.
 */
package com.brirovia.adlibs.openxad;

import android.app.Activity;
import android.util.DisplayMetrics;

public class OpenXAdInitializer
{
	static String packageName;
	static int adUnitId;

	public OpenXAdInitializer(Activity activity)
	{
	}

	public void initialize(String packageName, Activity activity, int adUnitId, boolean testMode)
	{
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		DisplaySize.width = metrics.widthPixels;
		DisplaySize.height = metrics.heightPixels;
		OpenXAdInitializer.packageName = packageName;
		OpenXAdInitializer.adUnitId = adUnitId;
	}
}
