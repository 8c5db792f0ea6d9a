/*
 * Makes one banner request with a listener that prints each callback, waits for a view, clicks it
 * and prints the URI of the activity the click started, so the whole path can be watched without
 * assertions.
 */
package com.brirovia.adlibs.admob;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.google.ads.mediation.customevent.CustomEventBannerListener;
import com.syleno.ent.awesomespray.MainSpray;
import com.syleno.ent.awesomespray.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The ad library's example: it plays AdMob mediation's part, which loads CustomEventOpenX on a
 * phone. Not part of the test run: `mvn test -Dtest=OpenXExample` runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenXExample
{
	/**
	 * A field, not a local, because the anonymous listener assigns it and Phone.await reads it; it
	 * stays null until onReceivedAd runs.
	 */
	private View received;

	@Test
	public void run() throws Exception
	{
		MainSpray activity = Phone.start().get();
		new CustomEventOpenX().requestBannerAd(new CustomEventBannerListener()
		{
			@Override
			public void onReceivedAd(View view)
			{
				received = view;
				Bitmap banner = ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
				System.out.println("received " + view.getClass().getSimpleName() + " with a "
						+ banner.getWidth() + "x" + banner.getHeight() + " banner");
			}

			@Override
			public void onClick()
			{
				System.out.println("clicked");
			}

			@Override
			public void onLeaveApplication()
			{
				System.out.println("leaving the app");
			}

			@Override
			public void onFailedToReceiveAd()
			{
				System.out.println("no ad");
			}
		}, activity, "OpenX", "1234", null, null, null);
		Phone.await(() -> received != null);
		received.performClick();
		// getNextStartedActivity removes and returns the intent the click started, the browser
		// view of the banner URL.
		System.out.println("started " + Shadows.shadowOf(activity).getNextStartedActivity().getDataString());
	}
}
