/*
 * Paints the spray screen entirely from state on the MainSpray object, and writes the can's
 * position and scaled bitmap back to it. onSizeChanged scales the bitmaps to the view. Each onDraw
 * then draws the background, the can and the level drips, and adds the dot pattern while spraying
 * is set. Both onDraw and drawSprayImage call invalidate, so frames repeat and pick up field
 * changes made elsewhere.
 */
package com.syleno.ent.awesomespray;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/**
 * Draws the background, the spray can, the level drips beside it and the spray pattern.
 */
class SprayView extends View {
    final MainSpray spray;
    private Paint paint;
    private float scaleX;
    private float scaleY;

    /**
     * Both bitmaps must exist before onSizeChanged runs, since it rescales them rather than
     * decoding them again.
     */
    public SprayView(MainSpray spray, Context context) {
        super(context);
        this.spray = spray;
        spray.dripBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.greenbar);
        spray.backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.asscrbg);
    }

    public synchronized Canvas drawSprayImage(Canvas canvas) {
        //Draws the background.
        canvas.drawBitmap(spray.backgroundBitmap, 0, 0, null);

        //Determines the coordinates of the can.
        spray.canX = canvas.getWidth() / 2;
        // With canX at half the width, a 1080 by 1920 canvas puts the can's top-left corner at
        // 540, 320.
        spray.canY = canvas.getHeight() / 6;

        // Three cases pick the can bitmap: an open picker decodes canResources[canIndex], a swipe
        // reuses the current bitmap, and otherwise canResources[0] is decoded.
        if (spray.canPickerOpen) {
            //Loads the spray can images and scales them down.
            spray.canBitmap = BitmapFactory.decodeResource(getResources(), spray.canResources[spray.canIndex]);
            // Example: a 1080 by 1920 canvas and a 540 by 960 image give scaleX 0.5 and scaleY 1,
            // so the can becomes 270 by 960.
            scaleX = (canvas.getWidth() / 4.0f) / spray.canBitmap.getWidth();
            scaleY = (canvas.getHeight() / 2.0f) / spray.canBitmap.getHeight();
            Matrix matrix = new Matrix();
            matrix.postScale(scaleX, scaleY);
            spray.canBitmap = Bitmap.createBitmap(spray.canBitmap, 0, 0,
                    spray.canBitmap.getWidth(), spray.canBitmap.getHeight(), matrix, false);
            canvas.drawBitmap(spray.canBitmap, spray.canX, spray.canY, null);
        } else {
            //Scales down the current can image.
            if (spray.swiped) {
                // Scale is relative to the current bitmap, so the view-sized bitmap from
                // onSizeChanged gets 0.25 and 0.5 once, then 1 on later frames, keeping its size.
                scaleX = (canvas.getWidth() / 4.0f) / spray.canBitmap.getWidth();
                scaleY = (canvas.getHeight() / 2.0f) / spray.canBitmap.getHeight();
                Matrix matrix = new Matrix();
                matrix.postScale(scaleX, scaleY);
                spray.canBitmap = Bitmap.createBitmap(spray.canBitmap, 0, 0,
                        spray.canBitmap.getWidth(), spray.canBitmap.getHeight(), matrix, false);
                canvas.drawBitmap(spray.canBitmap, spray.canX, spray.canY, null);
            } else {
                //Loads the spray can images and scales them down.
                spray.canBitmap = BitmapFactory.decodeResource(getResources(), spray.canResources[0]);
                scaleX = (canvas.getWidth() / 4.0f) / spray.canBitmap.getWidth();
                scaleY = (canvas.getHeight() / 2.0f) / spray.canBitmap.getHeight();
                Matrix matrix = new Matrix();
                matrix.postScale(scaleX, scaleY);
                spray.canBitmap = Bitmap.createBitmap(spray.canBitmap, 0, 0,
                        spray.canBitmap.getWidth(), spray.canBitmap.getHeight(), matrix, false);
                canvas.drawBitmap(spray.canBitmap, spray.canX, spray.canY, null);
            }
        }
        drawDrips(canvas);
        invalidate();
        return canvas;
    }

    /**
     * Stacks drips upward from the can's bottom edge, one per whole unit of sprayProgress plus
     * one, each a tenth of the can height above the last.
     */
    public synchronized void drawDrips(Canvas canvas) {
        float yTemp = spray.canY + spray.canBitmap.getHeight();
        // This is 20 dp in pixels; with density 2 the drips sit 40.5 px right of the can's right
        // edge.
        float dripOffsetX = 20 * spray.density + 0.5f;
        //This is to draw the drips beside the can as the progress bar empties.
        if (spray.sprayProgress > 0) {
            // Example: sprayProgress 2.5 gives i = 0, 1, 2, so three drips; a 960 px can spaces
            // them 96 px apart, shifted down 53 px.
            for (int i = 0; i <= spray.sprayProgress; i++) {
                yTemp = yTemp - spray.canBitmap.getHeight() / 10;
                canvas.drawBitmap(spray.dripBitmap,
                        spray.canX + (spray.canBitmap.getWidth() + dripOffsetX), yTemp + (spray.canBitmap.getHeight() / 18), null);
            }
        }
    }

    /**
     * Draws five groups of dotted text lines, each along a straight path from just left of the
     * can's top centre to x2, ending at heights spread around canY so the lines fan out.
     */
    public synchronized Canvas drawSprayPattern(Canvas canvas) {
        // A new Paint on each call picks up the current selectedColor.
        paint = new Paint();
        paint.setColor(spray.selectedColor);

        //Initializes variables for points.
        float x1 = 10.0f * spray.density + 0.5f;
        float y1 = 5.0f * spray.density + 0.5f;
        float x2 = 15.0f * spray.density + 0.5f;
        float y2 = 20.0f * spray.density + 0.5f;
        float y2temp = 10.0f * spray.density + 0.5f;
        float y3 = 20.0f * spray.density + 0.5f;
        float y3temp = 20.0f * spray.density + 0.5f;
        float y4 = 50.0f * spray.density + 0.5f;
        float y4temp = 40.0f * spray.density + 0.5f;
        float y5 = 70.0f * spray.density + 0.5f;
        float y5temp = 40.0f * spray.density + 0.5f;
        float y6 = 10.0f * spray.density + 0.5f;
        float y6temp = 1.0f * spray.density + 0.5f;
        Path path;

        // The first group ends above the can; with density 2 and canY 320, yt is 299 after
        // truncation, and j = 1, 9, 17, 25, 33 gives five lines.
        int yt = (int) (spray.canY - y2temp);
        //Uses a path to draw spray "dot groups."
        for (int j = 1; j <= y2; j = j+8) {
            path = new Path();
            path.moveTo(((spray.canX + (spray.canBitmap.getWidth() / 2)) - x1), (spray.canY + y1));
            path.lineTo(x2, yt - j);
            canvas.drawTextOnPath("......                  .             .       .       .         .         .       .        . ", path, 0, 0, paint);
        }
        yt = (int) (spray.canY - y6temp);
        //Uses a path to draw spray "dot groups."
        for (int j = 1; j <= y6; j = j+3) {
            path = new Path();
            path.moveTo(((spray.canX + (spray.canBitmap.getWidth() / 2)) - x1), (spray.canY + y1));
            path.lineTo(x2, yt - j);
            canvas.drawTextOnPath("... . .. .  .  . .   .   .  .  .   .   .  . .  .   .  . .    .      .       .         .      .       .", path, 0, 0, paint);
        }
        // The remaining groups start below canY and rise by j; their ranges of 20, 50 and 70 dp
        // let the later groups end above canY as well.
        yt = (int) (spray.canY + y3temp);
        //Uses a path to draw spray "dot groups."
        for (int j = 1; j <= y3; j = j+3) {
            path = new Path();
            path.moveTo(((spray.canX + (spray.canBitmap.getWidth() / 2)) - x1), (spray.canY + y1));
            path.lineTo(x2, yt - j);
            canvas.drawTextOnPath("... . .. .  .  . .   .   .  .  .   .   .  . .  .   .  . .    .      .       .         .      .       . ", path, 0, 0, paint);
        }
        yt = (int) (spray.canY + y4temp);
        //Uses a path to draw spray "dot groups."
        for (int j = 1; j <= y4; j = j+8) {
            path = new Path();
            path.moveTo(((spray.canX + (spray.canBitmap.getWidth() / 2)) - x1), (spray.canY + y1));
            path.lineTo(x2, yt - j);
            canvas.drawTextOnPath(".. . . .. .  .  . .      .      .             .  ..  .          .        .                .         .      .  ", path, 0, 0, paint);
        }
        yt = (int) (spray.canY + y5temp);
        //Uses a path to draw spray "dot groups."
        for (int j = 1; j <= y5; j = j+4) {
            path = new Path();
            path.moveTo(((spray.canX + (spray.canBitmap.getWidth() / 2)) - x1), (spray.canY + y1));
            path.lineTo(x2, yt - j);
            canvas.drawTextOnPath("... . .. .  .  . .   .   .  .  .   .   .  ..      .     .      .     .      .    .      ..      ...      . ", path, 0, 0, paint);
        }
        return canvas;
    }

    /**
     * The pattern is drawn after the can so it lies over it, and invalidate keeps frames coming,
     * so a change to spraying shows on the next frame.
     */
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawSprayImage(canvas);
        //Draws the spray pattern only while spraying.
        if (spray.spraying) {
            drawSprayPattern(canvas);
        }
        invalidate();
    }

    /**
     * The background fits the view exactly; the can is re-decoded for canIndex and stretched to
     * the whole view for drawSprayImage to shrink; drips are fixed at 25 by 10 px.
     */
    @Override
    protected synchronized void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //Scales the images (background image, the can images, and the progress bar drips).
        spray.backgroundBitmap = Bitmap.createScaledBitmap(spray.backgroundBitmap, w, h, true);
        spray.canBitmap = BitmapFactory.decodeResource(getResources(), spray.canResources[spray.canIndex]);
        spray.canBitmap = Bitmap.createScaledBitmap(spray.canBitmap, w, h, true);
        spray.dripBitmap = Bitmap.createScaledBitmap(spray.dripBitmap, 25, 10, true);
    }
}
