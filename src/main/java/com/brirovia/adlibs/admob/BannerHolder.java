/*
 * Wraps one AdView made in the constructor and adds it to an activity's content in showBanner.
 * setAdUnitId must run before showBanner, because an AdView needs its unit ID and size set before
 * loadAd. buildRequest is optional, since showBanner builds a plain request when none exists.
 * resume, pause and destroy pass activity lifecycle calls on to the AdView.
 */
package com.brirovia.adlibs.admob;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class BannerHolder
{
	private AdView adView = null;
	private AdRequest adRequest = null;
	
	public BannerHolder(Activity activity)
	{
		adView = new AdView(activity);
	}
	
	public void buildRequest()
	{
		this.adRequest = new AdRequest.Builder().build();
	}
	
	public void showBanner(FrameLayout.LayoutParams params, Activity activity)
	{
		if(adRequest == null)
		{
			adRequest = new AdRequest.Builder().build();
		}
		adView.loadAd(adRequest);
		activity.addContentView(adView, params);
		adView.setVisibility(View.VISIBLE);
	}
	
	public void setAdUnitId(String adUnitId)
	{
		if(adView != null)
		{
			adView.setAdUnitId(adUnitId);
			adView.setAdSize(AdSize.BANNER);
		}
	}
	
	public void resume()
	{
		adView.resume();
	}
	
	public void pause()
	{
		adView.pause();
	}
	
	public void destroy()
	{
		adView.destroy();
	}
}
