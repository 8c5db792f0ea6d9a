package com.syleno.ent.awesomespray;

import android.graphics.Color;
import android.view.View;

/**
 * These are the OnClickListeners for the color picker dialog.
 */
class WhiteColorClickListener implements View.OnClickListener {
    final ColorPickerOpenListener colorPicker;

    WhiteColorClickListener(ColorPickerOpenListener colorPickerOpenListener) {
        colorPicker = colorPickerOpenListener;
    }

    @Override
    public void onClick(View v) {
        // Every colour choice sets colorButton's image and selectedColor, which SprayView passes to
        // Paint as the spray colour.
        colorPicker.spray.colorButton.setBackgroundResource(R.drawable.asimgwhite);
        colorPicker.spray.selectedColor = Color.WHITE;
        colorPicker.spray.colorDialog.dismiss();
    }
}
