/*
 * Selects the green can: shows its decal on decalButton, sets canIndex to 3 for SprayView's
 * canResources lookup, and closes canDialog.
 */
package com.syleno.ent.awesomespray;

import android.view.View;

class GreenDecalClickListener implements View.OnClickListener {
    final MainSpray spray;

    GreenDecalClickListener(MainSpray spray) {
        this.spray = spray;
    }

    @Override
    public void onClick(View v) {
        spray.decalButton.setBackgroundResource(R.drawable.asimgdecalgreen);
        spray.canIndex = 3;
        spray.canDialog.dismiss();
    }
}
