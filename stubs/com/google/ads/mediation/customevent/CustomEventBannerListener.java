/*
 * Stand-in for the older Google AdMob mediation API's CustomEventBannerListener, which no
 * registry here serves: what a custom banner event tells mediation.
 */
package com.google.ads.mediation.customevent;

import android.view.View;

public interface CustomEventBannerListener
{
	void onReceivedAd(View view);

	void onClick();

	void onLeaveApplication();

	void onFailedToReceiveAd();
}
