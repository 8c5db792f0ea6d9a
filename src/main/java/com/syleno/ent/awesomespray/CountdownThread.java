package com.syleno.ent.awesomespray;

class CountdownThread extends Thread {
    final MainSpray spray;

    CountdownThread(MainSpray spray) {
        this.spray = spray;
    }

    @Override
    public synchronized void run() {
        try {
            for (int j = 0; j < spray.sprayLevel; j++) {
                sleep(MainSpray.SPRAY_STEP);
                // Drains only while touching; each step removes SPRAY_STEP from sprayLevel and 0.5
                // from sprayProgress, clamping both to zero once progress goes negative.
                while (spray.sprayLevel >= MainSpray.SPRAY_STEP) {
                    sleep(MainSpray.SPRAY_STEP);
                    if (spray.touching) {
                        spray.sprayLevel -= MainSpray.SPRAY_STEP;
                        spray.sprayProgress -= 0.5f;
                        if (spray.sprayProgress < 0) {
                            spray.sprayProgress = 0f;
                            spray.sprayLevel = 0;
                        }
                    }
                }
                {
                    // Once empty, this stops spraying, pauses the sound and shows the empty toast;
                    // an interrupt ends the thread silently.
                    if (spray.sprayLevel <= 0) {
                        spray.sprayLevel = 0;
                        spray.spraying = false;
                        spray.sprayPlayer.setLooping(false);
                        spray.sprayPlayer.pause();
                        // An AsyncTask runs once only, so each time the can runs dry gets a new one.
                        spray.emptyAlertTask = new AlertAsyncTask(spray);
                        spray.emptyAlertTask.execute(spray.sprayLevel);
                    }
                }
            }
        } catch (InterruptedException e) {
        }
    }
}
