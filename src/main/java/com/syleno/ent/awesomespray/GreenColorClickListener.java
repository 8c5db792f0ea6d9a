/*
 * Colour picker choice for green: sets colorButton's image to the green swatch, stores Color.GREEN
 * in selectedColor for SprayView's Paint, and closes colorDialog.
 */
package com.syleno.ent.awesomespray;

import android.graphics.Color;
import android.view.View;

class GreenColorClickListener implements View.OnClickListener {
    final ColorPickerOpenListener colorPicker;

    GreenColorClickListener(ColorPickerOpenListener colorPickerOpenListener) {
        colorPicker = colorPickerOpenListener;
    }

    @Override
    public void onClick(View v) {
        colorPicker.spray.colorButton.setBackgroundResource(R.drawable.asimggreen);
        colorPicker.spray.selectedColor = Color.GREEN;
        colorPicker.spray.colorDialog.dismiss();
    }
}
