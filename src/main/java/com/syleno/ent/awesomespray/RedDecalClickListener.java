/*
 * Selects the red can: shows its decal on decalButton, sets canIndex to 2 for SprayView's
 * canResources lookup, and closes canDialog.
 */
package com.syleno.ent.awesomespray;

import android.view.View;

class RedDecalClickListener implements View.OnClickListener {
    final MainSpray spray;

    RedDecalClickListener(MainSpray spray) {
        this.spray = spray;
    }

    @Override
    public void onClick(View v) {
        spray.decalButton.setBackgroundResource(R.drawable.asimgdecalred);
        spray.canIndex = 2;
        spray.canDialog.dismiss();
    }
}
