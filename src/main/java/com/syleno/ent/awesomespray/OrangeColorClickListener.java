/*
 * Colour picker choice for orange, which has no Color constant, so selectedColor is built as
 * opaque red 255, green 165, blue 0; it also sets colorButton's swatch and closes colorDialog.
 */
package com.syleno.ent.awesomespray;

import android.graphics.Color;
import android.view.View;

class OrangeColorClickListener implements View.OnClickListener {
    final ColorPickerOpenListener colorPicker;

    OrangeColorClickListener(ColorPickerOpenListener colorPickerOpenListener) {
        colorPicker = colorPickerOpenListener;
    }

    @Override
    public void onClick(View v) {
        colorPicker.spray.colorButton.setBackgroundResource(R.drawable.asimgorange);
        colorPicker.spray.selectedColor = Color.rgb(255, 165, 0);
        colorPicker.spray.colorDialog.dismiss();
    }
}
