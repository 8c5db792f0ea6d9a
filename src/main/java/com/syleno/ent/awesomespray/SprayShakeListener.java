/*
 * Turns accelerometer readings into shakes that refill MainSpray's can, writing straight into its
 * fields.
 */
package com.syleno.ent.awesomespray;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.media.MediaPlayer;

import java.io.IOException;

class SprayShakeListener implements SensorEventListener {
	final MainSpray spray;

	SprayShakeListener(MainSpray spray) {
		this.spray = spray;
	}

	@Override
	public void onAccuracyChanged(Sensor arg0, int arg1) {
	}

	@Override
	public synchronized void onSensorChanged(SensorEvent event) {
		float x = event.values[0];
		float y = event.values[1];
		float z = event.values[2];

		spray.previousMagnitude = spray.currentMagnitude;
		spray.currentMagnitude = (float) Math.sqrt(x * x + y * y + z * z);
		// The change in magnitude feeds accelDelta, which keeps 90% of its old value on each
		// reading. Steady gravity therefore fades out, and only quick jolts build it up.
		float difference = spray.currentMagnitude - spray.previousMagnitude;
		spray.accelDelta = spray.accelDelta * 0.9f + difference; // perform low-cut
															// filter

		if (spray.accelDelta > 8.5) {
			// Each shake above 8.5 adds SPRAY_STEP while the level is below 10000 and plays the
			// shake sound; at exactly 10000 the full toast shows instead.
			if (spray.sprayLevel < 10000) {
				spray.sprayIdle = true;
				spray.sprayPlayer.release();
				spray.sprayPlayer = MediaPlayer.create(spray
						.getApplicationContext(), R.raw.as_sfx_spray);
				try {
					spray.sprayPlayer.prepare();
				} catch (IllegalStateException e) {
				} catch (IOException e) {
				}
				spray.sprayLevel = spray.sprayLevel + MainSpray.SPRAY_STEP;
				spray.sprayProgress = spray.sprayProgress + 0.5f;
				spray.soundPool.play(spray.shakeSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
			} // end if

			else if (spray.sprayLevel == 10000) {
				spray.fullToast.show();
			} // end else if
			// Resetting accelDelta makes one jolt count as one shake rather than several readings
			// in a row.
			spray.accelDelta = 0.0f;

		} // end if
	}

}
