/*
 * Click handler that closes the spray screen by calling finish on it.
 */
package com.syleno.ent.awesomespray;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final MainSpray spray;

    FinishClickListener(MainSpray spray) {
        this.spray = spray;
    }

    @Override
    public void onClick(View v) {
        spray.finish();
    }
}
