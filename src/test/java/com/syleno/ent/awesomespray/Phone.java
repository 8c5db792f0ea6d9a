/*
 * Prepares the simulated device so MainSpray can start: start() sets media info and an
 * accelerometer before setup() drives the activity through create, start and resume, then runs
 * pending main-thread work. Tests reach the same SensorManager through sensors(), wait with
 * await() and read pixels through frame().
 */
package com.syleno.ent.awesomespray;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

/**
 * The phone's part, for the start and the tests: media info so that MediaPlayer plays the
 * sounds, an accelerometer, and a frame drawn as the screen shows it.
 */
public final class Phone {
    private Phone() {
    }

    /** Launches MainSpray from the manifest to resumed. */
    public static ActivityController<MainSpray> start() {
        // Every data source is said to last 500 ms with no preparation delay; this is set before
        // setup runs any of the activity's code.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
        ActivityController<MainSpray> controller = Robolectric.buildActivity(MainSpray.class);
        // The sensor is added before setup, so getDefaultSensor already returns it while the
        // activity is created and resumed.
        shadowOf(sensors(controller.get())).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        controller.setup();
        shadowOf(getMainLooper()).idle();
        return controller;
    }

    public static SensorManager sensors(Activity activity) {
        return (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
    }

    /** Lets the main thread run until the condition holds, while work on other threads ends. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 200 waits of 50 ms, about ten seconds; it returns silently when time runs out,
        // so callers assert the condition again.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
    }

    /** Draws the whole window into a bitmap, as one frame on the screen. */
    public static Bitmap frame(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Needs a laid-out window: createBitmap throws IllegalArgumentException for a zero width
        // or height.
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(screen));
        return screen;
    }
}
