/*
 * Opens the colour picker on the spray's shared colorDialog. It loads the picker layout, titles it
 * and makes it cancelable. Then it looks up each of the seven buttons, stores each on the spray,
 * and gives each a listener holding this object so the listener can reach the spray. Six listeners
 * set a colour and the seventh only dismisses. show is called last, once every button is wired.
 */
package com.syleno.ent.awesomespray;

import android.view.View;
import android.widget.Button;

/**
 * This is used to open the color picker.
 */
class ColorPickerOpenListener implements View.OnClickListener {
    final MainSpray spray;

    ColorPickerOpenListener(MainSpray spray) {
        this.spray = spray;
    }

    @Override
    public void onClick(View v) {
        // The layout must be set before findViewById runs, because the picker buttons only exist
        // in the dialog once this content is loaded.
        spray.colorDialog.setContentView(R.layout.colorpickerdialog);
        spray.colorDialog.setTitle(R.string.color_picker);
        spray.colorDialog.setCancelable(true);

        //Sets listeners for the buttons.
        spray.btnWhite = (Button) spray.colorDialog.findViewById(R.id.btnWhite);
        spray.btnWhite.setOnClickListener(new WhiteColorClickListener(this));
        spray.btnRed = (Button) spray.colorDialog.findViewById(R.id.btnRed);
        spray.btnRed.setOnClickListener(new RedColorClickListener(this));
        spray.btnGreen = (Button) spray.colorDialog.findViewById(R.id.btnGreen);
        spray.btnGreen.setOnClickListener(new GreenColorClickListener(this));
        spray.btnBlue = (Button) spray.colorDialog.findViewById(R.id.btnBlue);
        spray.btnBlue.setOnClickListener(new BlueColorClickListener(this));
        spray.btnYellow = (Button) spray.colorDialog.findViewById(R.id.btnYellow);
        spray.btnYellow.setOnClickListener(new YellowColorClickListener(this));
        spray.btnOrange = (Button) spray.colorDialog.findViewById(R.id.btnOrange);
        spray.btnOrange.setOnClickListener(new OrangeColorClickListener(this));
        spray.btnCancel = (Button) spray.colorDialog.findViewById(R.id.btnCancel);
        spray.btnCancel.setOnClickListener(new ColorPickerCancelListener(this));
        spray.colorDialog.show();
    }
}
