/*
 * Robolectric tests of MainSpray as a user meets it: accelerometer shakes fill the can, touches on
 * the spray view start and stop spraying and a drain thread, swipes and dialogs change the can and
 * colour, and the buttons open help, feedback and exit. Most checks read pixels from freshly drawn
 * frames or the activity's package-visible fields, and lifecycle steps go through the kept
 * ActivityController.
 */
package com.syleno.ent.awesomespray;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainSprayTest {
    /**
     * Colour expected at the centre of the default can in a drawn frame.
     */
    private static final int GREY = 0xFFA0A0A0;

    /**
     * Kept so tests can pause, resume, stop and destroy the same activity.
     */
    private ActivityController<MainSpray> controller;
    private MainSpray spray;

    @Before
    public void start() {
        controller = Phone.start();
        spray = controller.get();
        // The first frame places the can.
        Phone.frame(spray);
    }

    /**
     * Sends one accelerometer reading of (0, 0, magnitude), so the vector's length is exactly
     * magnitude.
     */
    private void sense(float magnitude) {
        SensorManager sensors = Phone.sensors(spray);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[] {0, 0, magnitude}).build());
    }

    /** The phone at rest for a while, then a jolt of the given size above gravity. */
    private void shake(float jolt) {
        // Thirty readings at plain gravity let the activity's filter settle on rest, so the jolt
        // is measured against rest and not against an earlier jolt the filter still remembers.
        for (int i = 0; i < 30; i++) {
            sense(SensorManager.GRAVITY_EARTH);
        }
        sense(SensorManager.GRAVITY_EARTH + jolt);
    }

    private View sprayView() {
        // The content frame's first child is the app's root layout, and the spray view is that
        // layout's first child; a layout change must be mirrored here.
        ViewGroup root = (ViewGroup) ((ViewGroup) spray.findViewById(android.R.id.content)).getChildAt(0);
        return root.getChildAt(0);
    }

    /** The drain threads that this activity started and that still run. */
    private long drainThreads() {
        // getAllStackTraces lists only live threads, and matching the spray field keeps threads of
        // activities from other tests out of the count.
        return Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread instanceof CountdownThread && ((CountdownThread) thread).spray == spray)
                .count();
    }

    private void touch(int action, float x, float y) {
        // The event goes straight to the view, so x and y are in the spray view's own space, not
        // the window's.
        sprayView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /**
     * canX and canY are the can bitmap's top-left corner, so adding half its size gives the
     * centre.
     */
    private float canCentreX() {
        return spray.canX + spray.canBitmap.getWidth() / 2f;
    }

    private float canCentreY() {
        return spray.canY + spray.canBitmap.getHeight() / 2f;
    }

    private void tapCan() {
        touch(MotionEvent.ACTION_DOWN, canCentreX(), canCentreY());
        touch(MotionEvent.ACTION_UP, canCentreX(), canCentreY());
    }

    private void swipe(float fromX, float toX) {
        // Both ends are at y = 5; a swipe from 200 to 100 moves 100 px left.
        touch(MotionEvent.ACTION_DOWN, fromX, 5);
        touch(MotionEvent.ACTION_UP, toX, 5);
    }

    /** The colour at a point of the spray view, as a new frame draws it. */
    private int pixel(float x, float y) {
        // getLocationInWindow shifts view coordinates into the window, which is what the frame
        // bitmap covers.
        int[] at = new int[2];
        sprayView().getLocationInWindow(at);
        return Phone.frame(spray).getPixel(at[0] + (int) x, at[1] + (int) y);
    }

    private int canColour() {
        return pixel(canCentreX(), canCentreY());
    }

    /**
     * Counts exact ARGB matches only, so blended edge pixels of another shade are left out.
     */
    private static int count(Bitmap frame, int colour) {
        int[] pixels = new int[frame.getWidth() * frame.getHeight()];
        frame.getPixels(pixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
        int count = 0;
        for (int pixel : pixels) {
            count += pixel == colour ? 1 : 0;
        }
        return count;
    }

    private void assertBackground(int drawable, View view) {
        // Each getDrawable call makes a new Drawable, so identity is compared through the shared
        // constant state of the resource.
        assertSame(spray.getDrawable(drawable).getConstantState(), view.getBackground().getConstantState());
    }

    private AlertDialog click(int buttonId) {
        spray.findViewById(buttonId).performClick();
        // Returns the newest dialog ever shown, which is an older one if the click shows none.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // AlertDialog buttons post their listener and dismissal to the main looper, so it is idled
        // before the caller checks the result.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void startShowsTheCanOnItsBackgroundWithTheButtonsAndTheBottomBar() {
        assertTrue(spray.getApplication() instanceof AdcApplication);
        assertEquals(GREY, canColour());
        // Ten pixels left of the can lies the background, expected in this colour.
        assertEquals(0xFF5A5A5A, pixel(spray.canX - 10, spray.canY));
        // help, feedback, colour, exit, decal and the bottom bar
        for (int id = 1; id <= 6; id++) {
            assertTrue(spray.findViewById(id).isShown());
        }
        assertBackground(R.drawable.ic_menu_help, spray.findViewById(4));
        assertBackground(R.drawable.asimgdecaldefault, spray.decalButton);
    }

    @Test
    public void aShakeAddsAHalfDripAndPlaysTheShakeSound() {
        // Kept because a shake replaces the spray player; the old one must have been released,
        // which is the END state.
        MediaPlayer before = spray.sprayPlayer;
        shake(10);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(before).getState());
        // One shake from empty: level 0 + 500 = 500, shown as progress 0.5.
        assertEquals(500, spray.sprayLevel);
        assertEquals(0.5f, spray.sprayProgress, 0f);
        assertTrue(shadowOf(spray.soundPool).wasResourcePlayed(R.raw.as_sfx_shakecan));
    }

    @Test
    public void aShakeCountsAbove8Point5AfterRestAndAFullCanSaysSo() {
        // The jolt must exceed 8.5 above gravity: 9.81 + 8.4 adds nothing, 9.81 + 8.6 adds 500.
        shake(8.4f);
        assertEquals(0, spray.sprayLevel);
        shake(8.6f);
        assertEquals(500, spray.sprayLevel);
        // The filter remembers the jolt: one straight after it doesn't count.
        sense(SensorManager.GRAVITY_EARTH);
        sense(SensorManager.GRAVITY_EARTH + 10);
        assertEquals(500, spray.sprayLevel);

        // From 9500 one shake fills the can to exactly 10000 without a toast; the next one is
        // refused, leaves 10000 and shows notify_full.
        spray.sprayLevel = 9500;
        shake(10);
        assertEquals(10000, spray.sprayLevel);
        assertEquals(0, ShadowToast.shownToastCount());
        shake(10);
        assertEquals(10000, spray.sprayLevel);
        assertTrue(ShadowToast.showedToast(spray.getString(R.string.notify_full)));
    }

    @Test
    public void touchingTheCanSpraysInTheChosenColourAndDrainsItUntilLifted() throws Exception {
        // Four shakes give 4 x 500 = 2000, enough to see the level fall below that while the
        // finger stays down.
        for (int i = 0; i < 4; i++) {
            shake(10);
        }
        spray.colorButton.performClick();
        spray.colorDialog.findViewById(R.id.btnRed).performClick();
        // Red pixels before spraying, so any red the first touch draws shows as a higher count.
        int redBefore = count(Phone.frame(spray), Color.RED);

        touch(MotionEvent.ACTION_DOWN, canCentreX(), canCentreY());
        assertTrue(spray.spraying);
        assertTrue(spray.sprayPlayer.isPlaying());
        assertTrue(spray.sprayPlayer.isLooping());
        assertTrue(count(Phone.frame(spray), Color.RED) > redBefore);
        // The drain runs on its own thread, so the test polls until it has taken something off.
        Phone.await(() -> spray.sprayLevel < 2000);
        assertTrue(spray.sprayLevel < 2000);

        touch(MotionEvent.ACTION_UP, canCentreX(), canCentreY());
        assertFalse(spray.spraying);
        assertFalse(spray.sprayPlayer.isPlaying());
        // The first pause lets a drain step already under way finish; the level must then stay put
        // for the next 1.1 seconds and still be above zero.
        Thread.sleep(600);
        int level = spray.sprayLevel;
        Thread.sleep(1100);
        assertEquals(level, spray.sprayLevel);
        assertTrue(level > 0);

        // Touching again goes on with the same drain, not a second one beside it.
        touch(MotionEvent.ACTION_DOWN, canCentreX(), canCentreY());
        assertEquals(1, drainThreads());
    }

    @Test
    public void onlyATouchInsideTheCanSprays() {
        shake(10);
        // right and bottom lie one past the can's last column and row, so each listed point is
        // just outside an edge while canX, canY is its first pixel.
        int right = spray.canX + spray.canBitmap.getWidth();
        int bottom = spray.canY + spray.canBitmap.getHeight();
        int[][] outside = {{spray.canX - 1, spray.canY}, {spray.canX, spray.canY - 1}, {right, spray.canY},
                {spray.canX, bottom}};
        for (int[] at : outside) {
            touch(MotionEvent.ACTION_DOWN, at[0], at[1]);
            assertFalse(spray.spraying);
            touch(MotionEvent.ACTION_UP, at[0], at[1]);
        }
        touch(MotionEvent.ACTION_DOWN, spray.canX, spray.canY);
        assertTrue(spray.spraying);
    }

    @Test
    public void aCanThatRunsDryStopsAndShowsTheEmptyToastEachTime() throws Exception {
        // Each round refills to 500 and sprays it all out; the toast count must rise by one per
        // round, and shown is copied because the lambda needs an effectively final value.
        for (int times = 1; times <= 2; times++) {
            shake(10);
            touch(MotionEvent.ACTION_DOWN, canCentreX(), canCentreY());
            int shown = times;
            Phone.await(() -> ShadowToast.shownToastCount() == shown);
            assertEquals(shown, ShadowToast.shownToastCount());
            assertEquals(spray.getString(R.string.notify_empty), ShadowToast.getTextOfLatestToast());
            assertEquals(0, spray.sprayLevel);
            assertFalse(spray.spraying);
            assertFalse(spray.sprayPlayer.isPlaying());
            touch(MotionEvent.ACTION_UP, canCentreX(), canCentreY());
        }
    }

    @Test
    public void anEmptyCanWarnsOnceUntilTheAlertsOk() {
        // The can starts empty, so a tap shows an alert; a second tap while it shows makes no new
        // one, and only after OK does the next tap show a fresh alert.
        tapCan();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals(spray.getString(R.string.notify_empty), shadowOf(alert).getTitle().toString());
        tapCan();
        assertSame(alert, ShadowAlertDialog.getLatestAlertDialog());

        click(alert, AlertDialog.BUTTON_POSITIVE);
        assertFalse(alert.isShowing());
        tapCan();
        assertNotSame(alert, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aSwipeLeftShowsTheNextCanAndRightThePreviousOne() {
        // Each swipe here covers 100 px: leftward to the next can, rightward back.
        swipe(200, 100);
        assertEquals(1, spray.canIndex);
        assertBackground(R.drawable.asimgdecalwhite, spray.decalButton);
        assertEquals(Color.WHITE, canColour());
        swipe(100, 200);
        assertEquals(0, spray.canIndex);
        assertBackground(R.drawable.asimgdecaldefault, spray.decalButton);
    }

    @Test
    public void aSwipeNeedsMoreThan80PixelsAndWrapsAtBothEnds() {
        // Swipes of exactly 80 px change nothing; from can 0 a rightward swipe wraps to the last
        // of the seven cans, index 6, and a leftward one from there wraps back to 0.
        swipe(200, 120);
        swipe(120, 200);
        assertEquals(0, spray.canIndex);
        swipe(100, 200);
        assertEquals(6, spray.canIndex);
        assertBackground(R.drawable.asimgdecalorange, spray.decalButton);
        swipe(200, 100);
        assertEquals(0, spray.canIndex);
    }

    @Test
    public void eachCanButtonPicksItsCanAndDecalAndCancelCloses() {
        // Each row holds the dialog button, the decal it must put on the decal button, and the
        // colour expected at the can's centre.
        int[][] cans = {{R.id.btnCanNormal, R.drawable.asimgdecaldefault, GREY},
                {R.id.btnCanWhite, R.drawable.asimgdecalwhite, Color.WHITE},
                {R.id.btnCanRed, R.drawable.asimgdecalred, 0xFFE02020},
                {R.id.btnCanGreen, R.drawable.asimgdecalgreen, 0xFF20C020},
                {R.id.btnCanBlue, R.drawable.asimgdecalblue, 0xFF2040E0},
                {R.id.btnCanYellow, R.drawable.asimgdecalyellow, 0xFFF0E020},
                {R.id.btnCanOrange, R.drawable.asimgdecalorange, 0xFFFF9900}};
        // Walking backwards makes every pick change the index and ends on 0, which the cancel
        // check then expects to stay.
        for (int index = cans.length - 1; index >= 0; index--) {
            spray.decalButton.performClick();
            assertTrue(spray.canDialog.isShowing());
            spray.canDialog.findViewById(cans[index][0]).performClick();
            assertFalse(spray.canDialog.isShowing());
            assertEquals(index, spray.canIndex);
            assertBackground(cans[index][1], spray.decalButton);
            assertEquals(cans[index][2], canColour());
        }
        spray.decalButton.performClick();
        spray.canDialog.findViewById(R.id.btnCanCancel).performClick();
        assertFalse(spray.canDialog.isShowing());
        assertEquals(0, spray.canIndex);
    }

    @Test
    public void eachColourButtonSetsTheSprayColourAndSwatchAndCancelCloses() {
        int[][] colours = {{R.id.btnWhite, Color.WHITE, R.drawable.asimgwhite},
                {R.id.btnRed, Color.RED, R.drawable.asimgred},
                {R.id.btnGreen, Color.GREEN, R.drawable.asimggreen},
                {R.id.btnBlue, Color.BLUE, R.drawable.asimgblue},
                {R.id.btnYellow, Color.YELLOW, R.drawable.asimgyellow},
                {R.id.btnOrange, Color.rgb(255, 165, 0), R.drawable.asimgorange}};
        // Walking backwards ends on white, the colour that cancel must then leave in place.
        for (int i = colours.length - 1; i >= 0; i--) {
            spray.colorButton.performClick();
            assertTrue(spray.colorDialog.isShowing());
            spray.colorDialog.findViewById(colours[i][0]).performClick();
            assertFalse(spray.colorDialog.isShowing());
            assertEquals(colours[i][1], spray.selectedColor);
            assertBackground(colours[i][2], spray.colorButton);
        }
        spray.colorButton.performClick();
        spray.colorDialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(spray.colorDialog.isShowing());
        assertEquals(Color.WHITE, spray.selectedColor);
    }

    @Test
    public void helpShowsTheInstructions() {
        // View id 4 is the help button.
        AlertDialog instructions = click(4);
        assertTrue(instructions.isShowing());
        assertEquals(spray.getString(R.string.instructions), shadowOf(instructions).getTitle().toString());
        assertEquals(spray.getString(R.string.instructMessage1), shadowOf(instructions).getMessage().toString());
    }

    @Test
    public void feedbackSendOpensTheStorePageAndCloseCloses() {
        AlertDialog feedback = click(5);
        assertEquals(spray.getString(R.string.fdbk_title), shadowOf(feedback).getTitle().toString());
        // The positive button sends; its intent is taken off the queue here, so the later null
        // check sees only what close started.
        click(feedback, AlertDialog.BUTTON_POSITIVE);
        Intent review = shadowOf(spray).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, review.getAction());
        assertEquals("market://details?id=com.syleno.ent.awesomespray", review.getDataString());

        feedback = click(5);
        click(feedback, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(feedback.isShowing());
        assertNull(shadowOf(spray).getNextStartedActivity());
    }

    @Test
    public void exitFinishes() {
        // View id 1 is the exit button.
        spray.findViewById(1).performClick();
        assertTrue(spray.isFinishing());
    }

    @Test
    public void pauseStopsShakesResumeBringsThemBackAndDestroyEndsTheSpraySoundAndDrain() throws Exception {
        // While paused, a shake changes nothing; after resume, the same shake counts again.
        controller.pause();
        shake(10);
        assertEquals(0, spray.sprayLevel);
        controller.resume();
        shake(10);
        assertEquals(500, spray.sprayLevel);
        // With 500 in the can the tap starts a drain thread, and destroy must then release the
        // player and end that thread.
        tapCan();
        MediaPlayer player = spray.sprayPlayer;
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        // Threads end on their own schedule, so the count is polled until it reaches zero.
        Phone.await(() -> drainThreads() == 0);
        assertEquals(0, drainThreads());
    }
}
