/*
 * Runs a spray-can toy: a SprayView with buttons laid over it, all built in code, plus an
 * accelerometer listener and ads. Each shake, detected by SprayShakeListener, raises sprayLevel by
 * SPRAY_STEP. Touching the can while sprayLevel is above 0 loops the spray sound and starts a
 * CountdownThread. A sideways swipe of more than 80 pixels changes the can. Most fields are
 * package-private because the helper listener classes read and write them directly. onCreate calls
 * initViews first, since the lifecycle methods and onTouch rely on the objects it creates.
 */
package com.syleno.ent.awesomespray;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.brirovia.adlibs.admob.BannerHolder;
import com.brirovia.adlibs.admob.InterstitialLoader;

public class MainSpray extends Activity implements View.OnClickListener,
		View.OnTouchListener {
	MediaPlayer sprayPlayer;
	SoundPool soundPool;

	Dialog colorDialog, canDialog;
	private float touchX, touchY;
	Bitmap canBitmap, dripBitmap, backgroundBitmap;
	/**
	 * onTouch treats canX, canY as the top-left corner of canBitmap when testing whether a touch
	 * lands on the can. canIndex picks the entry in both canResources and decalResources.
	 */
	int canX, canY, canIndex = 0;
	boolean spraying = false;
	boolean swiped = false;
	boolean canPickerOpen = false;
	/**
	 * Cleared the first time the can is touched while empty, so the empty dialog appears once per
	 * activity instance.
	 */
	boolean firstEmptyWarning = true;
	/**
	 * Set false when a touch starts spraying and true by SprayShakeListener on each counted shake.
	 * ACTION_UP and touches off the can pause the player only while it is false.
	 */
	boolean sprayIdle = true;
	int selectedColor = -1;
	/**
	 * Raised by SprayShakeListener only while below 10000; a touch on the can sprays only when it
	 * is above 0.
	 */
	int sprayLevel = 0;
	boolean touching = true;
	float sprayProgress = 0.0F;

	AlertAsyncTask emptyAlertTask = new AlertAsyncTask(this);
	private Thread sprayThread;
	Toast fullToast, emptyToast;

	private SensorManager sensorManager;
	float accelDelta;
	float currentMagnitude;
	float previousMagnitude;
	private float touchStartX;

	int shakeSoundId = 0;

	/**
	 * canResources and decalResources are parallel arrays: one canIndex picks both the can image
	 * and its decal. Both must keep the same order and length.
	 */
	int[] canResources = { R.drawable.asspraycan_normal,
			R.drawable.spraycanwhite_normal, R.drawable.asspraycanred_normal,
			R.drawable.spraycangreen_normal, R.drawable.spraycanblue_normal,
			R.drawable.spraycanyellow_normal, R.drawable.spraycanorange_normal };

	private int[] decalResources = { R.drawable.asimgdecaldefault,
			R.drawable.asimgdecalwhite, R.drawable.asimgdecalred,
			R.drawable.asimgdecalgreen, R.drawable.asimgdecalblue,
			R.drawable.asimgdecalyellow, R.drawable.asimgdecalorange };

	
	private Button exitButton, helpButton, feedbackButton;
	Button colorButton, decalButton;
	private RelativeLayout rootLayout;
	private LinearLayout bottomBar;

	private RelativeLayout.LayoutParams fullscreenParams, bottomBarParams,
			exitParams, colorButtonParams, decalParams, helpParams,
			feedbackParams;

	private Button btnCanRed, btnCanGreen, btnCanBlue, btnCanYellow, btnCanOrange,
			btnCanNormal, btnCanCancel, btnCanWhite;

	private AlertDialog.Builder emptyAlertBuilder;
	AlertDialog.Builder emptyBuilder;

	Button btnWhite, btnRed, btnGreen, btnBlue,
			btnYellow, btnOrange, btnCancel;

	float density;

	private SprayView sprayView;

	/**
	 * The same instance is registered in onResume and unregistered in onPause; unregistering takes
	 * effect only with the very object that was registered.
	 */
	private final SensorEventListener sensorListener = new SprayShakeListener(
			this);

	private BannerHolder bannerAd;

	private AdcApplication application;
	/**
	 * Added to sprayLevel for each shake, so from 0, twenty shakes of 500 reach 10000. It must
	 * divide 10000, because the listener adds only below 10000 and shows the full toast only at
	 * exactly 10000. With a step of 300, the level jumps from 9900 to 10200 and neither branch
	 * runs again.
	 */
	static int SPRAY_STEP = 500;

	/**
	 * Converts dp sizes to pixels with density, adding 0.5 to round. At density 1.5, 50dp gives
	 * 75.5, which becomes 75 px, and 5dp gives 8 px. It also creates the sounds, dialogs, toasts
	 * and views that onCreate adds to rootLayout.
	 */
	private void initViews() {
		density = getResources().getDisplayMetrics().density;
		int paddingButtonMargin = (int) ((5 * density) + 0.5f);
		int bottomBarHeight = (int) ((50 * density) + 0.5f);
		int firstButtonMargin = (int) ((150 * density) + 0.5f);
		int exitButtonHeight = (int) ((40 * density) + 0.5f);
		int exitButtonWidth = (int) ((70 * density) + 0.5f);

		sprayPlayer = MediaPlayer.create(this, R.raw.as_sfx_spray);

		colorDialog = new Dialog(this);
		canDialog = new Dialog(this);

		emptyAlertBuilder = new AlertDialog.Builder(this);
		emptyAlertBuilder.setTitle(R.string.notify_empty).setPositiveButton(
				"Ok", new CancelDialogClickListener(this));
		emptyBuilder = new AlertDialog.Builder(this);

		// With maxStreams set to 1, only one shake sound plays at a time.
		soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		shakeSoundId = soundPool.load(getApplicationContext(),
				R.raw.as_sfx_shakecan, 1);
		emptyToast = Toast.makeText(getApplicationContext(), R.string.notify_empty,
				Toast.LENGTH_SHORT);
		fullToast = Toast.makeText(getApplicationContext(), R.string.notify_full,
				Toast.LENGTH_SHORT);
		sprayView = new SprayView(this, this);
		rootLayout = new RelativeLayout(this);

		fullscreenParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);

		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		sensorManager.registerListener(sensorListener,
				sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_GAME);

		// Starting currentMagnitude at gravity makes a resting phone's first reading differ by
		// about 0. Starting from 0, the first difference of about 9.8 would pass the 8.5 threshold
		// and count as a shake.
		accelDelta = 0.00f;
		currentMagnitude = SensorManager.GRAVITY_EARTH;
		previousMagnitude = SensorManager.GRAVITY_EARTH;

		bottomBarParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, bottomBarHeight);
		bottomBar = new LinearLayout(this, null);
		bottomBarParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		bottomBar.setLayoutParams(bottomBarParams);
		// The ids set here and below must stay distinct, because the ABOVE rules chain decal above
		// color, color above exit and exit above bottomBar by these ids.
		bottomBar.setId(3);

		helpParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		helpButton = new Button(this);
		helpParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		helpButton.setLayoutParams(helpParams);
		helpButton.setBackgroundResource(R.drawable.ic_menu_help);
		helpButton.setId(4);

		feedbackParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		feedbackButton = new Button(this);
		feedbackParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		feedbackButton.setLayoutParams(feedbackParams);
		feedbackButton.setBackgroundResource(R.drawable.ic_menu_notifications);
		feedbackButton.setId(5);

		exitParams = new RelativeLayout.LayoutParams(exitButtonWidth,
				exitButtonHeight);
		exitButton = new Button(this);
		exitParams.addRule(RelativeLayout.ABOVE, bottomBar.getId());
		exitParams.setMargins(firstButtonMargin, 0, 0, paddingButtonMargin);
		exitButton.setLayoutParams(exitParams);
		exitButton.setBackgroundResource(R.drawable.btn_exit_128);
		exitButton.setId(1);

		colorButtonParams = new RelativeLayout.LayoutParams(bottomBarHeight,
				bottomBarHeight);
		colorButton = new Button(this);
		colorButtonParams.addRule(RelativeLayout.ABOVE, exitButton.getId());
		colorButtonParams.setMargins(paddingButtonMargin, 0, 0, 0);
		colorButton.setLayoutParams(colorButtonParams);
		colorButton.setBackgroundResource(R.drawable.asimgwhite);
		colorButton.setId(2);

		decalParams = new RelativeLayout.LayoutParams(bottomBarHeight,
				bottomBarHeight);
		decalButton = new Button(this);
		decalParams.addRule(RelativeLayout.ABOVE, colorButton.getId());
		decalParams.setMargins(paddingButtonMargin, 0, 0, 0);
		decalButton.setLayoutParams(decalParams);
		decalButton.setBackgroundResource(R.drawable.asimgdecaldefault);
		decalButton.setId(6);
	}

	// nextCan() moves to the next can image in the array
	public void nextCan() {
		// Wraps from the last index back to 0.
		canIndex++;
		if (canIndex == canResources.length)
			canIndex = 0;
		// canBitmap is decoded again so that onTouch's hit test uses the new can's size. With
		// seven entries, index 6 becomes 7 and wraps to 0.
		decalButton.setBackgroundResource(decalResources[canIndex]);
		canBitmap = BitmapFactory.decodeResource(getResources(),
				canResources[canIndex]);
	}

	// previousCan() moves to the previous can image in the array
	public void previousCan() {
		// Wraps from 0 to the last index of both arrays.
		canIndex--;
		if (canIndex < 0)
			canIndex = canResources.length - 1;
		decalButton.setBackgroundResource(decalResources[canIndex]);
		canBitmap = BitmapFactory.decodeResource(getResources(),
				canResources[canIndex]);
	}

	/**
	 * Only decalButton uses this activity as its click listener, so every call opens the can
	 * picker. The dialog content and its button listeners are set up anew each time it opens.
	 */
	@Override
	public void onClick(View arg0) {
		canDialog.setContentView(R.layout.cansdialog);
		canDialog.setTitle(R.string.can_picker);
		canDialog.setCancelable(true);
		canPickerOpen = true;
		btnCanWhite = (Button) canDialog.findViewById(R.id.btnCanWhite);
		btnCanWhite.setOnClickListener(new WhiteDecalClickListener(this));
		btnCanRed = (Button) canDialog.findViewById(R.id.btnCanRed);
		btnCanRed.setOnClickListener(new RedDecalClickListener(this));
		btnCanGreen = (Button) canDialog.findViewById(R.id.btnCanGreen);
		btnCanGreen.setOnClickListener(new GreenDecalClickListener(this));
		btnCanBlue = (Button) canDialog.findViewById(R.id.btnCanBlue);
		btnCanBlue.setOnClickListener(new BlueCanListener(this));
		btnCanYellow = (Button) canDialog.findViewById(R.id.btnCanYellow);
		btnCanYellow.setOnClickListener(new YellowDecalClickListener(this));
		btnCanOrange = (Button) canDialog.findViewById(R.id.btnCanOrange);
		btnCanOrange.setOnClickListener(new OrangeDecalClickListener(this));
		btnCanNormal = (Button) canDialog.findViewById(R.id.btnCanNormal);
		btnCanNormal.setOnClickListener(new DefaultDecalClickListener(this));
		btnCanCancel = (Button) canDialog.findViewById(R.id.btnCanCancel);
		btnCanCancel.setOnClickListener(new DismissClickListener(this));
		canDialog.show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initViews();

		// sprayView is added first, so it is drawn beneath the buttons.
		rootLayout.addView(sprayView);
		rootLayout.addView(helpButton);
		rootLayout.addView(feedbackButton);
		rootLayout.addView(colorButton);
		rootLayout.addView(exitButton);
		rootLayout.addView(decalButton);
		rootLayout.addView(bottomBar);

		touchX = 0f;
		touchY = 0f;

		setContentView(rootLayout);

		// The cast needs the manifest's application class to be AdcApplication; otherwise it
		// throws ClassCastException.
		application = (AdcApplication) getApplication();
		application.setInterstitialLoader(new InterstitialLoader(application,
				"YOUR_INTERSTITIAL_AD_UNIT_ID").loadDefault());

		FrameLayout.LayoutParams bannerLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.CENTER);

		bannerAd = new BannerHolder(this);
		// The unit ID and banner size must be set before showBanner calls loadAd.
		bannerAd.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		bannerAd.buildRequest();
		bannerAd.showBanner(bannerLayoutParams, this);

		sprayView.setOnTouchListener(this);
		decalButton.setOnClickListener(this);
		colorButton.setOnClickListener(new ColorPickerOpenListener(this));
		exitButton.setOnClickListener(new FinishClickListener(this));
		helpButton.setOnClickListener(new InstructionsClickListener(this));
		feedbackButton.setOnClickListener(new FeedbackClickListener(this));

	}

	/**
	 * Interrupts the CountdownThread and frees the media; sprayPlayer is the current player, which
	 * a shake may have replaced.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		fullToast = null;
		emptyToast = null;
		bannerAd.destroy();
		if (sprayThread != null)
			sprayThread.interrupt();
		sprayPlayer.stop();
		sprayPlayer.release();
		soundPool.release();
	}

	/**
	 * Unregistering the accelerometer stops shakes from counting while the activity is hidden;
	 * onResume registers it again.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		bannerAd.pause();
		setVolumeControlStream(AudioManager.USE_DEFAULT_STREAM_TYPE);
		sensorManager.unregisterListener(sensorListener);
		fullToast.cancel();
	}

	@Override
	protected void onResume() {
		super.onResume();
		bannerAd.resume();
		// While this activity is in front, the volume keys control the music stream that the
		// SoundPool plays on.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		sensorManager.registerListener(sensorListener,
				sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_GAME);
	}

	/**
	 * Synchronized on the activity. It always returns true, consuming the event so the view keeps
	 * sending this gesture's later events, including the ACTION_UP that ends a swipe.
	 */
	@Override
	public synchronized boolean onTouch(View view, MotionEvent touchEvent) {
		int touchAction = touchEvent.getAction();
		touchX = touchEvent.getX();
		touchY = touchEvent.getY();
		
		fullToast.cancel();

		switch (touchAction) {
		case MotionEvent.ACTION_DOWN:
			touchStartX = touchX;

			// Half-open hit test: with canX at 100 and a can 200 px wide, x = 100 hits and x = 300
			// misses.
			if (touchX >= canX && touchX < (canX + canBitmap.getWidth())
					&& touchY >= canY
					&& touchY < (canY + canBitmap.getHeight())) {
				touching = true;
				if (sprayLevel > 0) {
					sprayPlayer.start();
					sprayPlayer.setLooping(true);
					sprayIdle = false;
				} // end if
				else if (sprayLevel <= 0) {
					sprayPlayer.pause();
				} // end else-if

				if (sprayLevel > 0) {
					sprayPlayer.start();
					sprayPlayer.setLooping(true);
					sprayIdle = false;

					spraying = true;
					// A drain from an earlier touch still waits for the finger, so it goes on.
					if (sprayThread == null || !sprayThread.isAlive()) {
						sprayThread = new CountdownThread(this);
						sprayThread.start();
					}
				} // end if
				else if (sprayLevel <= 0) {
					sprayPlayer.pause();
					sprayProgress = 0.0f;
					spraying = false;

					if (firstEmptyWarning == true) {
						firstEmptyWarning = false;
						emptyAlertBuilder.show();
					} // end if
				} // end else-if
			} // end if
			else if (sprayIdle == false) {
				sprayPlayer.pause();
			} // end else-if
			else {
				spraying = false;
			} // end else
			break;

		case MotionEvent.ACTION_UP:
			touching = false;
			emptyToast.cancel();

			// Positive when the finger moved left. Moving 100 px left gives 100, which is over 80,
			// so nextCan runs; moving 100 px right gives -100, so previousCan runs. The thresholds
			// are raw pixels, not scaled by density.
			float touchDeltaX = touchStartX - touchEvent.getX();

			if (touchDeltaX < -80.0) {
				swiped = true;
				previousCan();
			} // end if
			else if (touchDeltaX > 80.0) {
				swiped = true;
				nextCan();
			} // end else-if

			// Lifting the finger always ends spraying, then stops the loop if the sound had
			// started.
			spraying = false;
			if (sprayIdle == false) {
				sprayPlayer.pause();
				sprayPlayer.setLooping(false);
			} // end if
			break;
		} // end switch

		return true;
	}
}
