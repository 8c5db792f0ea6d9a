/*
 * Owns one InterstitialAd bound to a unit ID, with an InterstitialAdListener that is given this
 * loader. loadWithRequest clears adLoaded and adFailed before each load, so both flags describe
 * only the latest request. It returns this, which lets callers chain loadDefault() straight into
 * setInterstitialLoader, as MainSpray does.
 */
package com.brirovia.adlibs.admob;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialLoader
{
	private InterstitialAd interstitial;
	private String adUnitId;
	private long delayMillis = 3000l;
	
	boolean adLoaded = false;
	boolean adFailed = false;
	
	public InterstitialLoader(Context context, String adUnitId)
	{
		this.adUnitId = adUnitId;
		interstitial = new InterstitialAd(context);
		interstitial.setAdUnitId(adUnitId);
		
		//AdMob interstitial load listener
		interstitial.setAdListener(new InterstitialAdListener(this));
	}
	
	public InterstitialLoader loadDefault()
	{
		AdRequest adRequest = new AdRequest.Builder().build();
		return loadWithRequest(adRequest);
	}
	
	public InterstitialLoader loadWithRequest(AdRequest adRequest)
	{
		adFailed = false;
		adLoaded = false;
		
		interstitial.loadAd(adRequest);
		return this;
	}
}
