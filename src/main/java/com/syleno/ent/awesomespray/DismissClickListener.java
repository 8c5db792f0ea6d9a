/*
 * Click handler that closes the spray's can picker dialog, leaving canIndex and the decal button
 * unchanged.
 */
package com.syleno.ent.awesomespray;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final MainSpray spray;

    DismissClickListener(MainSpray spray) {
        this.spray = spray;
    }

    @Override
    public void onClick(View v) {
        spray.canDialog.dismiss();
    }
}
