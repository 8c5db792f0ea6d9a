package com.syleno.ent.awesomespray;

import android.view.View;

class ColorPickerCancelListener implements View.OnClickListener {
    final ColorPickerOpenListener colorPicker;

    ColorPickerCancelListener(ColorPickerOpenListener colorPickerOpenListener) {
        colorPicker = colorPickerOpenListener;
    }

    @Override
    public void onClick(View v) {
        // Closes the picker, leaving selectedColor and the button image as they were.
        colorPicker.spray.colorDialog.dismiss();
    }
}
