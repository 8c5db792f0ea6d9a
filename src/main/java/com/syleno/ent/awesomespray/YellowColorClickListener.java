/*
 * Colour picker choice for yellow: sets colorButton's image to the yellow swatch, stores
 * Color.YELLOW in selectedColor for SprayView's Paint, and closes colorDialog.
 */
package com.syleno.ent.awesomespray;

import android.graphics.Color;
import android.view.View;

class YellowColorClickListener implements View.OnClickListener {
    final ColorPickerOpenListener colorPicker;

    YellowColorClickListener(ColorPickerOpenListener colorPickerOpenListener) {
        colorPicker = colorPickerOpenListener;
    }

    @Override
    public void onClick(View v) {
        colorPicker.spray.colorButton.setBackgroundResource(R.drawable.asimgyellow);
        colorPicker.spray.selectedColor = Color.YELLOW;
        colorPicker.spray.colorDialog.dismiss();
    }
}
