/*
 * Shows the instructions through the spray's shared emptyBuilder, with a single Ok button whose
 * null listener means pressing it simply closes the dialog.
 */
package com.syleno.ent.awesomespray;

import android.view.View;

class InstructionsClickListener implements View.OnClickListener {
    final MainSpray spray;

    InstructionsClickListener(MainSpray spray) {
        this.spray = spray;
    }

    @Override
    public void onClick(View v) {
        spray.emptyBuilder.setTitle(R.string.instructions).
                setMessage(R.string.instructMessage1).
                setPositiveButton("Ok", null).
                show();
    }
}
