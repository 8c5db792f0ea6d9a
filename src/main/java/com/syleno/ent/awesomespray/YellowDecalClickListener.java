/*
 * Selects the yellow can: shows its decal on decalButton, sets canIndex to 5 for SprayView's
 * canResources lookup, and closes canDialog.
 */
package com.syleno.ent.awesomespray;

import android.view.View;

class YellowDecalClickListener implements View.OnClickListener {
    final MainSpray spray;

    YellowDecalClickListener(MainSpray spray) {
        this.spray = spray;
    }

    @Override
    public void onClick(View v) {
        spray.decalButton.setBackgroundResource(R.drawable.asimgdecalyellow);
        spray.canIndex = 5;
        spray.canDialog.dismiss();
    }
}
