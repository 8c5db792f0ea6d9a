package com.syleno.ent.awesomespray;

import android.graphics.Color;
import android.view.View;

class RedColorClickListener implements View.OnClickListener {
    final ColorPickerOpenListener colorPicker;

    RedColorClickListener(ColorPickerOpenListener colorPickerOpenListener) {
        colorPicker = colorPickerOpenListener;
    }

    @Override
    public void onClick(View v) {
        colorPicker.spray.colorButton.setBackgroundResource(R.drawable.asimgred);
        // selectedColor holds an ARGB colour int, passed to Paint.setColor when the pattern is
        // drawn.
        colorPicker.spray.selectedColor = Color.RED;
        colorPicker.spray.colorDialog.dismiss();
    }
}
