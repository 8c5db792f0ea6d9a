/*
 * Starts the app as the tests do, renders one full-window frame and saves it as a PNG; the quality
 * argument 100 is ignored by PNG's lossless encoder, and the path is relative to the working
 * directory, so target must already exist there.
 */
package com.syleno.ent.awesomespray;

import android.graphics.Bitmap;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app on Robolectric's phone and writes its screen to target/screen.png. Not part of
 * the test run: `mvn test -Dtest=Launcher` runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    @Test
    public void start() throws Exception {
        MainSpray spray = Phone.start().get();
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            Phone.frame(spray).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("MainSpray is resumed; its screen is in target/screen.png");
    }
}
