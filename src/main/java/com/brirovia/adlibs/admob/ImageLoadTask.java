package com.brirovia.adlibs.admob;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.google.ads.mediation.customevent.CustomEventBannerListener;

/**
 * The banner URL is fetched on a background thread, and the result is shown on the UI thread in
 * onPostExecute.
 */
class ImageLoadTask extends AsyncTask<Object, Integer, String>
{
	final CustomEventOpenX owner;
	private final Activity activity;
	private final CustomEventBannerListener listener;

	ImageLoadTask(CustomEventOpenX owner, Activity activity,
			CustomEventBannerListener listener) {
		super();
		this.owner = owner;
		this.activity = activity;
		this.listener = listener;
	}

	/**
	 * Any exception, or a null URL, yields null. showBanner then tells the listener that no ad
	 * came.
	 */
	protected String fetchBannerUrl(Object... arg0)
	{
		try
		{
			com.brirovia.adlibs.openxad.OpenXAdRequester.request(activity);
			CharSequence bannerUrl = com.brirovia.adlibs.openxad.OpenXAdResult.getBannerUrl();
			Log.d("openx", "url:" + bannerUrl);
			if(bannerUrl != null)
			{
				return bannerUrl.toString();
			}
		}
		catch (RuntimeException e)
		{
		} 
		catch (Exception e)
		{
		}
		return null;
	}
	
	protected void showBanner(String bannerUrl)
	{
		if (bannerUrl != null)
		{
			// The scale assumes a 320x50 source whatever the fetched bitmap's real size, with a
			// banner as wide as the screen as the target.
			float scaleW = owner.calcBitmapScale(com.brirovia.adlibs.openxad.DisplaySize.width,
					com.brirovia.adlibs.openxad.DisplaySize.width * 50 / 320, 320, 50);
			Matrix matrix = new Matrix();
			matrix.postScale(scaleW, scaleW);
			// If the banner bitmap is null, the NullPointerException is caught here and the listener
			// hears that no ad came.
			try
			{
				Bitmap openXBitmap = Bitmap.createBitmap(com.brirovia.adlibs.openxad.OpenXAdResult.getBannerBitmap(), 0, 0, 
						com.brirovia.adlibs.openxad.OpenXAdResult.getBannerBitmap().getWidth(), 
						com.brirovia.adlibs.openxad.OpenXAdResult.getBannerBitmap().getHeight(), 
						matrix, true);
				ImageView openXAd = (ImageView) LayoutInflater.from(activity).inflate(com.brirovia.adlibs.Layouts.openx_ad_image_view, null); 
				openXAd.setImageBitmap(openXBitmap);
				openXAd.setOnClickListener(new AdClickListener(this, listener, activity));
				listener.onReceivedAd(openXAd);
			}
			catch(NullPointerException e)
			{
				listener.onFailedToReceiveAd();
			}
		} //end if(url != null)
		else
		{
			listener.onFailedToReceiveAd();
		}
	}
	
	@Override
	protected String doInBackground(Object... arg0)
	{
		return fetchBannerUrl(arg0);
	}
	
	@Override
	protected void onPostExecute(String bannerUrl)
	{
		showBanner(bannerUrl);
	}
}
