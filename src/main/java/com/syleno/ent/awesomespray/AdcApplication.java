/*
 * MainSpray casts getApplication() to this class to store its interstitial loader.
 */
package com.syleno.ent.awesomespray;

import com.brirovia.adlibs.admob.AdsApplication;

public class AdcApplication extends AdsApplication
{
	@Override
	public void onCreate()
	{
		super.onCreate();
	}
}
