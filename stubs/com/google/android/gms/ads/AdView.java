/*
 * Stand-in for the Google Mobile Ads SDK's AdView, which no registry here serves: it fetches no
 * ad and shows a plain bar, as wide as it is laid out and as high as its AdSize.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View
{
	private AdSize adSize;

	public AdView(Context context)
	{
		super(context);
		setBackgroundColor(Color.BLACK);
	}

	/**
	 * The id is ignored in this stub, whereas the SDK's AdView keeps it for its ad requests.
	 */
	public void setAdUnitId(String adUnitId)
	{
	}

	public void setAdSize(AdSize adSize)
	{
		this.adSize = adSize;
	}

	public void loadAd(AdRequest adRequest)
	{
	}

	public void resume()
	{
	}

	public void pause()
	{
	}

	public void destroy()
	{
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		int height = (int) (adSize.height * getResources().getDisplayMetrics().density + 0.5f);
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}
}
