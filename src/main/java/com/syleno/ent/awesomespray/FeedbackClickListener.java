/*
 * Shows a feedback dialog built on the spray's shared emptyBuilder; FeedbackSendClickListener
 * handles the send button, and the close button's null listener just dismisses.
 */
package com.syleno.ent.awesomespray;

import android.view.View;

class FeedbackClickListener implements View.OnClickListener {
    final MainSpray spray;

    FeedbackClickListener(MainSpray spray) {
        this.spray = spray;
    }

    @Override
    public void onClick(View v) {
        spray.emptyBuilder.setTitle(R.string.fdbk_title).
                setMessage(R.string.fdbk_msg).
                setPositiveButton(R.string.fdbk_send, new FeedbackSendClickListener(this)).
                setNegativeButton(R.string.fdbk_close, null).
                show();
    }
}
