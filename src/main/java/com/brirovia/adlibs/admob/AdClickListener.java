/*
 * Reports the click and then the departure to the mediation listener, and only then starts an
 * ACTION_VIEW activity; the URL is fetched through the static OpenXAdResult.getBannerUrl() at the
 * moment of the tap, not stored when the listener is built.
 */
package com.brirovia.adlibs.admob;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.ads.mediation.customevent.CustomEventBannerListener;

/**
 * A click on the OpenX banner: mediation is told of the click and that the user leaves the app,
 * and the banner's URL opens in the browser.
 */
class AdClickListener implements View.OnClickListener
{
	final ImageLoadTask owner;
	private final CustomEventBannerListener listener;
	private final Activity activity;

	AdClickListener(ImageLoadTask owner, CustomEventBannerListener listener, Activity activity)
	{
		this.owner = owner;
		this.listener = listener;
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		listener.onClick();
		listener.onLeaveApplication();
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse(com.brirovia.adlibs.openxad.OpenXAdResult.getBannerUrl().toString())));
	}
}
