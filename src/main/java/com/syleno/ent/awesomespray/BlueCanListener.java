/*
 * Blue button in the can picker: shows the blue decal, sets canIndex to 4 (blue's slot in
 * MainSpray's arrays) and closes the dialog.
 */
package com.syleno.ent.awesomespray;

import android.view.View;

class BlueCanListener implements View.OnClickListener {
	final MainSpray spray;

	BlueCanListener(MainSpray spray) {
		this.spray = spray;
	}

	@Override
	public void onClick(View v) {
		spray.decalButton.setBackgroundResource(R.drawable.asimgdecalblue);
		spray.canIndex = 4;
		spray.canDialog.dismiss();
	}
}
