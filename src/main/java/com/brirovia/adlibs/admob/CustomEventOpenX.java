/*
 * Custom banner event for the com.google.ads mediation API. requestBannerAd parses serverParameter
 * with Integer.parseInt, so a non-numeric value throws NumberFormatException. It initializes the
 * OpenX code with that number, then starts an ImageLoadTask, which fetches the banner off the main
 * thread and reports to the listener.
 */
package com.brirovia.adlibs.admob;

import android.app.Activity;

import com.google.ads.AdSize;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventBanner;
import com.google.ads.mediation.customevent.CustomEventBannerListener;

public class CustomEventOpenX implements CustomEventBanner
{

	@Override
	public void destroy()
	{
	}

	@Override
	public void requestBannerAd(final CustomEventBannerListener listener, final Activity activity, String label, String serverParameter, final AdSize adSize, final MediationAdRequest rawAdRequest, Object customEventExtra)
	{
		if(serverParameter != null)
		{
			new com.brirovia.adlibs.openxad.OpenXAdInitializer(activity).initialize(activity.getPackageName(), activity, Integer.parseInt(serverParameter), false);
			new ImageLoadTask(this, activity, listener).execute();
		}
	}
	
	/**
	 * Scales to fill the target width, and switches to the height ratio if that leaves the height
	 * short. Example: a 320x50 source and a 1080x168 target give 1080/320 = 3.375 and 3.375*50 =
	 * 168.75, which is at least 168, so 3.375 is returned.
	 */
	final float calcBitmapScale(int targetWidth, int targetHeight,
			int originalWidth, int originalHeight) {
		float scaleW = (float) targetWidth / originalWidth;
		float scaleH = scaleW * originalHeight;
		if (scaleH < targetHeight)
			scaleW = (float) targetHeight / originalHeight;
		return scaleW;
	}
}
