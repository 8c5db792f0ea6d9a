/*
 * Writes a finished interstitial load into the loader's adLoaded or adFailed field; it only ever
 * sets a flag to true, so clearing them falls to the loader.
 */
package com.brirovia.adlibs.admob;

import com.google.android.gms.ads.AdListener;

/**
 * Sets the loader's flags when its request reports.
 */
class InterstitialAdListener extends AdListener
{
	private final InterstitialLoader loader;

	InterstitialAdListener(InterstitialLoader loader)
	{
		this.loader = loader;
	}

	@Override
	public void onAdLoaded()
	{
		loader.adLoaded = true;
	}

	@Override
	public void onAdFailedToLoad(int errorCode)
	{
		loader.adFailed = true;
	}
}
