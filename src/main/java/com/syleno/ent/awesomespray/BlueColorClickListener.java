package com.syleno.ent.awesomespray;

import android.graphics.Color;
import android.view.View;

class BlueColorClickListener implements View.OnClickListener {
    final ColorPickerOpenListener colorPicker;

    BlueColorClickListener(ColorPickerOpenListener colorPickerOpenListener) {
        colorPicker = colorPickerOpenListener;
    }

    @Override
    public void onClick(View v) {
        // The button image and selectedColor change together, so the shown swatch matches the paint.
        colorPicker.spray.colorButton.setBackgroundResource(R.drawable.asimgblue);
        colorPicker.spray.selectedColor = Color.BLUE;
        colorPicker.spray.colorDialog.dismiss();
    }
}
