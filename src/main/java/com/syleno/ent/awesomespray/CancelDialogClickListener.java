/*
 * Dialog button handler that sets the spray's firstEmptyWarning flag to true, then cancels the
 * dialog the button belongs to.
 */
package com.syleno.ent.awesomespray;

import android.content.DialogInterface;

class CancelDialogClickListener implements DialogInterface.OnClickListener {
    final MainSpray spray;

    CancelDialogClickListener(MainSpray spray) {
        this.spray = spray;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        spray.firstEmptyWarning = true;
        dialog.cancel();
    }
}
