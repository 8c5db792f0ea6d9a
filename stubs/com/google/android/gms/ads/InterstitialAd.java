/*
 * Stand-in for the Google Mobile Ads SDK's InterstitialAd, which no registry here serves: it
 * fetches no ad. Its load reports to the AdListener on the main thread: loaded when an ad unit
 * id is set, failed when none is.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;

public final class InterstitialAd
{
	/** The SDK's code for a request that can't be served, such as one without an ad unit id. */
	private static final int ERROR_CODE_INVALID_REQUEST = 1;

	private final Handler mainHandler;
	private String adUnitId;
	private AdListener adListener;

	public InterstitialAd(Context context)
	{
		mainHandler = new Handler(context.getMainLooper());
	}

	public void setAdUnitId(String adUnitId)
	{
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener)
	{
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest)
	{
		mainHandler.post(() ->
		{
			// Without an ad unit id this stub reports a failed load; the SDK's loadAd throws
			// IllegalStateException instead.
			if(adUnitId != null)
			{
				adListener.onAdLoaded();
			}
			else
			{
				adListener.onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
			}
		});
	}
}
