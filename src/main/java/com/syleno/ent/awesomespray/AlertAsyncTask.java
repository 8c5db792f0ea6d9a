/*
 * Runs a background step that always yields 0, then on the UI thread shows the spray's empty toast
 * when the result is 0.
 */
package com.syleno.ent.awesomespray;

import android.os.AsyncTask;

class AlertAsyncTask extends AsyncTask<Integer, Void, Integer> {
    final MainSpray spray;

    AlertAsyncTask(MainSpray spray) {
        this.spray = spray;
    }

    protected synchronized Integer doWork(Integer... params) {
        return 0;
    }

    protected synchronized void showResult(Integer result) {
        super.onPostExecute(result);
        // doWork returns only 0, so every executed task reaches this toast.
        if (result == 0) {
            spray.emptyToast.show();
        }
    }

    @Override
    protected Integer doInBackground(Integer... params) {
        return doWork(params);
    }

    @Override
    protected void onPostExecute(Integer result) {
        showResult(result);
    }
}
