/*
 * Robolectric tests of the ad code inside the running app: each test starts MainSpray through
 * Phone.start(), then checks the AdView's place in the layout, the application's
 * InterstitialLoader flags, and the CustomEventOpenX path from request to ImageView to click. The
 * Mediation fake keeps the delivered view and the order of listener calls, so click, leave and
 * failure can be asserted as a list.
 */
package com.brirovia.adlibs.admob;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.ads.mediation.customevent.CustomEventBannerListener;
import com.google.android.gms.ads.AdView;
import com.syleno.ent.awesomespray.MainSpray;
import com.syleno.ent.awesomespray.Phone;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Runs on Robolectric's simulated device; native graphics mode uses Android's real drawing code in
 * place of the legacy graphics shadows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdLibsTest
{
	private MainSpray spray;

	/** Plays AdMob mediation's part: it records what the custom event tells it. */
	private static final class Mediation implements CustomEventBannerListener
	{
		View ad;
		final List<String> events = new ArrayList<>();

		@Override
		public void onReceivedAd(View view)
		{
			ad = view;
		}

		@Override
		public void onClick()
		{
			events.add("click");
		}

		@Override
		public void onLeaveApplication()
		{
			events.add("leave");
		}

		@Override
		public void onFailedToReceiveAd()
		{
			events.add("failed");
		}
	}

	@Before
	public void start()
	{
		spray = Phone.start().get();
	}

	@Test
	public void theBannerIsShownAtTheBottom()
	{
		FrameLayout content = spray.findViewById(android.R.id.content);
		// Child 0 of the content frame is the app's own layout, so the banner is expected as the
		// second child.
		View banner = content.getChildAt(1);
		assertTrue(banner instanceof AdView);
		assertTrue(banner.isShown());
		// A bottom equal to the content height means the banner sits flush against the lower edge.
		assertEquals(content.getHeight(), banner.getBottom());
		assertTrue(banner.getHeight() < content.getHeight() / 4);
	}

	@Test
	public void theInterstitialLoadsAndTheApplicationKeepsIt()
	{
		InterstitialLoader loader = ((AdsApplication) spray.getApplication()).interstitialLoader;
		assertTrue(loader.adLoaded);
		assertFalse(loader.adFailed);
	}

	@Test
	public void anInterstitialThatFailsSaysSoUntilItsNextLoad()
	{
		InterstitialLoader loader = new InterstitialLoader(spray, null).loadDefault();
		// The stub InterstitialAd posts its result to the main looper, so the flags change only
		// after it idles.
		shadowOf(getMainLooper()).idle();
		assertTrue(loader.adFailed);
		assertFalse(loader.adLoaded);
		// A new load must clear the old failure at once; the looper is not idled again, so the
		// flag is checked before the new result arrives.
		loader.loadDefault();
		assertFalse(loader.adFailed);
	}

	@Test
	public void anOpenXBannerSpansTheScreenWidthAndItsClickOpensTheBannerUrl() throws Exception
	{
		Mediation mediation = new Mediation();
		new CustomEventOpenX().requestBannerAd(mediation, spray, "OpenX", "42", null, null, null);
		// Delivery does not happen inside the call, so the test polls, idling the main looper,
		// until mediation holds a view.
		Phone.await(() -> mediation.ad != null);
		Bitmap banner = ((BitmapDrawable) ((ImageView) mediation.ad).getDrawable()).getBitmap();
		DisplayMetrics screen = spray.getResources().getDisplayMetrics();
		assertEquals(screen.widthPixels, banner.getWidth());
		// The 320x50 banner is scaled to the screen width with its shape kept: on a 480 px wide
		// screen the height must be 480 * 50 / 320 = 75, with integer division.
		assertEquals(screen.widthPixels * 50 / 320, banner.getHeight());

		mediation.ad.performClick();
		assertEquals(Arrays.asList("click", "leave"), mediation.events);
		Intent browser = shadowOf(spray).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		// The banner URL must carry the app's package name and the server parameter 42 given as
		// the ad unit.
		assertTrue(browser.getDataString().contains("com.syleno.ent.awesomespray"));
		assertTrue(browser.getDataString().contains("42"));
	}

	@Test
	public void aNullServerParameterDeliversNothing()
	{
		Mediation mediation = new Mediation();
		new CustomEventOpenX().requestBannerAd(mediation, spray, "OpenX", null, null, null, null);
		shadowOf(getMainLooper()).idle();
		assertNull(mediation.ad);
	}

	@Test
	public void aBannerUrlThatNeverCameTellsMediationNoAdCame()
	{
		Mediation mediation = new Mediation();
		// Calling showBanner directly with null mimics a request whose banner URL never arrived;
		// only the failure callback may follow.
		new ImageLoadTask(new CustomEventOpenX(), spray, mediation).showBanner(null);
		assertNull(mediation.ad);
		assertEquals(Arrays.asList("failed"), mediation.events);
	}

	@Test
	public void theBannerScaleIsTheLargerRatio()
	{
		CustomEventOpenX openX = new CustomEventOpenX();
		// The scale is the larger of the two ratios: 640/320 = 2.0 against 120/50 = 2.4 gives 2.4,
		// and 960/320 = 3.0 against 100/50 = 2.0 gives 3.0.
		assertEquals(2.4f, openX.calcBitmapScale(640, 120, 320, 50), 1e-6f);
		assertEquals(3.0f, openX.calcBitmapScale(960, 100, 320, 50), 1e-6f);
	}
}
