/*
 * Application subclass holding one InterstitialLoader, stored by setInterstitialLoader in a
 * protected field that subclasses can read.
 */
package com.brirovia.adlibs.admob;

import android.app.Application;

public class AdsApplication extends Application
{
	protected InterstitialLoader interstitialLoader;
	
	public void setInterstitialLoader(InterstitialLoader interstitialLoader)
	{
		this.interstitialLoader = interstitialLoader;
	}
}
