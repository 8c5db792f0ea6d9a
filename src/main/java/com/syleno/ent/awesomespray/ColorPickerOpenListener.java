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
        // The layout is set again on every click, so the findViewById calls below return the
        // current buttons and the listeners are attached again each time.
        spray.spareDialog.setContentView(R.layout.colorpickerdialog);
        spray.spareDialog.setTitle(R.string.color_picker);
        spray.spareDialog.setCancelable(true);

        //Sets listeners for the buttons.
        spray.spareButtonS = (Button) spray.spareDialog.findViewById(R.id.btnWhite);
        // Each colour listener gets this object and reaches MainSpray through its spray field.
        spray.spareButtonS.setOnClickListener(new WhiteColorClickListener(this));
        spray.spareButtonT = (Button) spray.spareDialog.findViewById(R.id.btnRed);
        spray.spareButtonT.setOnClickListener(new RedColorClickListener(this));
        spray.spareButtonU = (Button) spray.spareDialog.findViewById(R.id.btnGreen);
        spray.spareButtonU.setOnClickListener(new GreenColorClickListener(this));
        spray.spareButtonV = (Button) spray.spareDialog.findViewById(R.id.btnBlue);
        spray.spareButtonV.setOnClickListener(new BlueColorClickListener(this));
        spray.spareButtonW = (Button) spray.spareDialog.findViewById(R.id.btnYellow);
        spray.spareButtonW.setOnClickListener(new YellowColorClickListener(this));
        spray.spareButtonX = (Button) spray.spareDialog.findViewById(R.id.btnOrange);
        spray.spareButtonX.setOnClickListener(new OrangeColorClickListener(this));
        spray.spareButtonY = (Button) spray.spareDialog.findViewById(R.id.btnCancel);
        spray.spareButtonY.setOnClickListener(new ColorPickerCancelListener(this));
        // The dialog is shown only after every button has its listener.
        spray.spareDialog.show();
    }
}
