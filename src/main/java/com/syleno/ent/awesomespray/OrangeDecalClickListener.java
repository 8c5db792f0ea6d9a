/*
 * Selects the orange can: shows its decal on decalButton, sets canIndex to 6 for SprayView's
 * canResources lookup, and closes canDialog.
 */
package com.syleno.ent.awesomespray;

import android.view.View;

class OrangeDecalClickListener implements View.OnClickListener {
    final MainSpray spray;

    OrangeDecalClickListener(MainSpray spray) {
        this.spray = spray;
    }

    @Override
    public void onClick(View v) {
        spray.decalButton.setBackgroundResource(R.drawable.asimgdecalorange);
        spray.canIndex = 6;
        spray.canDialog.dismiss();
    }
}
