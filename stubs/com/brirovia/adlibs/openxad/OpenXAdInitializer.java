/*
 * Stand-in for the OpenX ad client's OpenXAdInitializer, whose ad server can't be had here: it
 * records the screen's width and keeps the package name and ad unit that OpenXAdRequester asks
 * for.
 */
package com.brirovia.adlibs.openxad;

import android.app.Activity;

public class OpenXAdInitializer
{
	static String packageName;
	static int adUnitId;

	public OpenXAdInitializer(Activity activity)
	{
	}

	public void initialize(String packageName, Activity activity, int adUnitId, boolean testMode)
	{
		DisplaySize.width = activity.getResources().getDisplayMetrics().widthPixels;
		OpenXAdInitializer.packageName = packageName;
		OpenXAdInitializer.adUnitId = adUnitId;
	}
}
