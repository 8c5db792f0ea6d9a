/*
 * Handles the feedback dialog's send button, reaching the activity through the spray field of the
 * FeedbackClickListener it was built with; the which argument is never read, so any button given
 * this listener opens the store page.
 */
package com.syleno.ent.awesomespray;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class FeedbackSendClickListener implements DialogInterface.OnClickListener {
    final FeedbackClickListener feedback;

    FeedbackSendClickListener(FeedbackClickListener feedbackClickListener) {
        feedback = feedbackClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Opens the app's own store page, where the user can rate and review it.
        feedback.spray.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + feedback.spray.getPackageName())));
    }
}
