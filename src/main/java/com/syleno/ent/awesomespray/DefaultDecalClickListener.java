/*
 * Selects the default can: shows its decal on decalButton, sets canIndex to 0, which SprayView
 * uses to pick from canResources, and closes canDialog.
 */
package com.syleno.ent.awesomespray;

import android.view.View;

class DefaultDecalClickListener implements View.OnClickListener {
    final MainSpray spray;

    DefaultDecalClickListener(MainSpray spray) {
        this.spray = spray;
    }

    @Override
    public void onClick(View v) {
        spray.decalButton.setBackgroundResource(R.drawable.asimgdecaldefault);
        spray.canIndex = 0;
        spray.canDialog.dismiss();
    }
}
