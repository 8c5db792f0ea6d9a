/*
 * Selects the white can: shows its decal on decalButton, sets canIndex to 1 for SprayView's
 * canResources lookup, and closes canDialog.
 */
package com.syleno.ent.awesomespray;

import android.view.View;

class WhiteDecalClickListener implements View.OnClickListener {
    final MainSpray spray;

    WhiteDecalClickListener(MainSpray spray) {
        this.spray = spray;
    }

    @Override
    public void onClick(View v) {
        spray.decalButton.setBackgroundResource(R.drawable.asimgdecalwhite);
        spray.canIndex = 1;
        spray.canDialog.dismiss();
    }
}
