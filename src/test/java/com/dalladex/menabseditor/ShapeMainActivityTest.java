/*
 * Drives the body-shape editor under Robolectric with native graphics, feeding it a synthetic
 * picture whose bar width and strip heights reveal what each tool changed. Each test calls open,
 * which writes the picture where the editor reads it and builds the activity into the shared
 * controller field; destroy tears that activity down after every test. Helpers reach the tool
 * menu, the panel's strength bar and buttons, and the top bar's Reset by child position or text,
 * then measure results with dark, rows and near. History tests also read the main_<n>.png files
 * the editor writes, polling with waitFor until they are complete.
 */
package com.dalladex.menabseditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.database.Cursor;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.*;
import android.widget.*;

import com.dalladex.menabseditor.bodyshape.SavedPhoto;
import com.dalladex.menabseditor.bodyshape.ShapeMainActivity;
import com.dalladex.menabseditor.bodyshape.effects.mesh.*;
import com.dalladex.menabseditor.bodyshape.effects.resize.Height;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.*;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Body-shape editor opened as ChooseOption opens it: a folder holding temp_img.png in "path". */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShapeMainActivityTest {

    /** 300 x 400 white: black bar x 125..174; left of it red y 190..209, blue y 300..319. */
    static Bitmap body() {
        Bitmap b = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.WHITE);
        Paint p = new Paint();
        // Paint starts opaque black, so this is the 50-pixel bar that dark measures; the red and
        // blue strips left of it each have one channel at 255, so dark skips them, while rows at x
        // = 20 counts their 20-row heights.
        c.drawRect(125, 0, 175, 400, p);
        p.setColor(Color.RED);
        c.drawRect(0, 190, 100, 210, p);
        p.setColor(Color.BLUE);
        c.drawRect(0, 300, 100, 320, p);
        return b;
    }

    /**
     * Polls up to 500 times, sleeping 10 ms and running due main-looper tasks each round, so
     * posted work must finish within about five seconds or the test fails with "timed out".
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Set by open, or directly by a test that builds the activity itself; after recreate it holds
     * the new instance, which is the one destroy tears down.
     */
    ActivityController<ShapeMainActivity> controller;

    /** Its save receiver must leave the app-wide LocalBroadcastManager. */
    @After
    public void destroy() {
        controller.pause().stop().destroy();
    }

    /**
     * Writes the picture as a lossless PNG named temp_img.png in the app's private
     * MenAbsPhotoEditor folder and passes that folder's absolute path as the "path" extra; setup
     * drives the activity through create, start and resume.
     */
    ShapeMainActivity open(Bitmap picture) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File dir = new ContextWrapper(app).getDir("MenAbsPhotoEditor", Context.MODE_PRIVATE);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "temp_img.png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        controller = Robolectric.buildActivity(ShapeMainActivity.class,
                new Intent(app, ShapeMainActivity.class).putExtra("path", dir.getAbsolutePath())).setup();
        ShapeMainActivity a = controller.get();
        // Waits for mAdapter to be set before any menu row is clicked.
        waitFor(() -> a.mAdapter != null);
        // A frame lays out the menu strip
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        return a;
    }

    /**
     * Clicks the menu row at this adapter position (0 Refine, 1 Enhance, 2 Height, 3 Waist, 4
     * Hips, as the first test checks) and runs the resulting main-looper work; the row must
     * already be laid out, or the view holder is null and this throws.
     */
    static void pick(ShapeMainActivity a, int position) {
        a.mMenuHome.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The open tool's panel: hint, strength bar, Cancel / Apply. */
    static ViewGroup panel(ShapeMainActivity a) {
        // Relies on the open tool's panel being the last view added to the content frame; with no
        // tool open it returns whatever child is last.
        ViewGroup content = a.findViewById(android.R.id.content);
        return (ViewGroup) content.getChildAt(content.getChildCount() - 1);
    }

    /**
     * Child 2 of the panel is the button row: button 0 is Cancel, 1 is Apply.
     */
    static void press(ShapeMainActivity a, int button) {
        ((ViewGroup) panel(a).getChildAt(2)).getChildAt(button).performClick();
    }

    /**
     * Opens a tool, sets the strength bar (child 1 of the panel), presses Apply and returns the
     * editor's bitmap afterwards; for Height, 100 stretches the band 1.5x and 0 halves it.
     */
    static Bitmap apply(ShapeMainActivity a, int position, int strength) {
        pick(a, position);
        ((SeekBar) panel(a).getChildAt(1)).setProgress(strength);
        press(a, 1);
        return a.mCurrentBitmap;
    }

    /** main_<n>.png in the screen's private files, or null until it is wholly written. */
    static Bitmap png(ShapeMainActivity a, int n) {
        // Any read failure, such as the file not existing yet, yields null so waitFor keeps
        // polling; a file whose last byte differs is treated as still being written.
        try {
            byte[] d = Files.readAllBytes(new File(a.getFilesDir(), "main_" + n + ".png").toPath());
            // A whole PNG ends with the IEND chunk's CRC
            return d.length > 4 && d[d.length - 1] == (byte) 0x82 ? BitmapFactory.decodeByteArray(d, 0, d.length) : null;
        } catch (java.io.IOException e) {
            return null;
        }
    }

    /** Presses the top bar's Reset (android:onClick="resetClick"). */
    static void reset(ShapeMainActivity a) {
        // Checks every child of the top bar and clicks each Button whose text is exactly Reset;
        // nothing happens if none matches.
        for (int i = 0; i < a.mTopUtils.getChildCount(); i++) {
            View v = a.mTopUtils.getChildAt(i);
            if (v instanceof Button && "Reset".contentEquals(((Button) v).getText())) v.performClick();
        }
    }

    /**
     * Assumes mScaleImage holds a BitmapDrawable and returns its bitmap object itself, so tests
     * can compare it by identity with assertSame.
     */
    static Bitmap shown(ShapeMainActivity a) {
        return ((BitmapDrawable) a.mScaleImage.getDrawable()).getBitmap();
    }

    /**
     * Counts the row's pixels whose red and blue are both below 100: black counts, white, red and
     * blue do not, so any row of the untouched picture gives 50.
     */
    static int dark(Bitmap b, int y) {
        int n = 0;
        for (int x = 0; x < b.getWidth(); x++) if (Color.red(b.getPixel(x, y)) < 100 && Color.blue(b.getPixel(x, y)) < 100) n++;
        return n;
    }

    /**
     * Samples x = 20, inside the coloured strips, on each row; each untouched strip gives 20.
     */
    static int rows(Bitmap b, int color) {
        int n = 0;
        for (int y = 0; y < b.getHeight(); y++) if (near(b.getPixel(20, y), color)) n++;
        return n;
    }

    /**
     * Sums only the red and blue differences, ignoring green, so blended edge or JPEG pixels
     * within 59 still match; pure red against pure blue differs by 510.
     */
    static boolean near(int c, int d) {
        return Math.abs(Color.red(c) - Color.red(d)) + Math.abs(Color.blue(c) - Color.blue(d)) < 60;
    }

    /**
     * Takes a point in bitmap coordinates and maps it through the view's image matrix to view
     * coordinates, so the touch lands on that bitmap pixel whatever the scaling.
     */
    static void touch(ShapeMainActivity a, int action, float bx, float by) {
        float[] p = {bx, by};
        a.mScaleImage.getImageMatrix().mapPoints(p);
        MotionEvent e = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, p[0], p[1], 0);
        a.mScaleImage.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void menuOpensEachToolAndBackOrCancelClosesIt() throws Exception {
        ShapeMainActivity a = open(body());
        Bitmap before = a.mCurrentBitmap;
        Class<?>[] tools = {Refine.class, Enhance.class, Height.class, Waist.class, Hips.class};
        // Even positions (Refine, Height, Hips) close by Back and odd ones (Enhance, Waist) by
        // Cancel; either way the top bar returns, the exit dialog stays hidden and the same bitmap
        // object is shown, so nothing was applied.
        for (int i = 0; i < tools.length; i++) {
            pick(a, i);
            assertEquals(tools[i], a.backPressedHandler.getClass());
            assertEquals(View.GONE, a.mTopUtils.getVisibility());
            if (i % 2 == 0) a.onBackPressed();
            else press(a, 0);
            assertEquals(View.VISIBLE, a.mTopUtils.getVisibility());
            assertEquals(View.INVISIBLE, a.mExitLayout.getVisibility());
            assertSame(before, shown(a));
        }
        // No history entry was made, since no tool was applied.
        assertEquals(0, a.mIdLast);
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        assertEquals(a.mTopUtils.getBottom(), a.mScaleImage.getTop());
        Screens.png(a, "shape-main");
    }

    @Test
    public void refineNarrowsAndEnhanceWidensInsideTheirCircleOnly() throws Exception {
        ShapeMainActivity a = open(body());
        // Refine: circle at the centre (150, 200), radius 60
        Bitmap refined = apply(a, 0, 100);
        assertTrue(dark(refined, 200) < 45);
        assertEquals(50, dark(refined, 60), 2);
        // Enhance: the circle is dragged up to (150, 80)
        pick(a, 1);
        // Down at row 300, a move to row 80 and up there drag the circle; the open tool is
        // captured as shape-enhance before Apply.
        touch(a, MotionEvent.ACTION_DOWN, 150, 300);
        touch(a, MotionEvent.ACTION_MOVE, 150, 80);
        touch(a, MotionEvent.ACTION_UP, 150, 80);
        Screens.png(a, "shape-enhance");
        press(a, 1);
        Bitmap enhanced = a.mCurrentBitmap;
        // Row 80 widens past 55 while row 200 keeps Refine's width within 2, so Enhance worked on
        // the refined bitmap and touched only its moved circle.
        assertTrue(dark(enhanced, 80) > 55);
        assertEquals(dark(refined, 200), dark(enhanced, 200), 2);
    }

    @Test
    public void waistNarrowsAndHipsWidenTheBandOnly() throws Exception {
        ShapeMainActivity a = open(body());
        // Band 160..240
        Bitmap waist = apply(a, 3, 100);
        assertTrue(dark(waist, 200) < 40);
        assertEquals(50, dark(waist, 100), 2);
        reset(a);
        Bitmap hips = apply(a, 4, 100);
        assertTrue(dark(hips, 200) > 60);
        assertEquals(50, dark(hips, 100), 2);
    }

    @Test
    public void heightStretchesTheBandAndMovesWhatIsBelow() throws Exception {
        ShapeMainActivity a = open(body());
        // Band 160..240 at 1.5x: 80 rows become 120
        Bitmap tall = apply(a, 2, 100);
        assertEquals(440, tall.getHeight());
        assertEquals(30, rows(tall, Color.RED), 2);
        assertEquals(20, rows(tall, Color.BLUE), 2);
        assertTrue(near(tall.getPixel(20, 350), Color.BLUE));
        // 0 halves the band, now 176..264 of 440: 88 rows become 44
        Bitmap shorter = apply(a, 2, 0);
        assertEquals(396, shorter.getHeight());
        assertEquals(15, rows(shorter, Color.RED), 2);
    }

    @Test
    public void undoRedoGoThroughMainFilesAndResetRestoresTheOriginal() throws Exception {
        ShapeMainActivity a = open(body());
        // Waist then Height make history entries 1 and 2; their PNGs are written asynchronously,
        // so both are awaited before any undo.
        apply(a, 3, 100);
        int waist = dark(a.mCurrentBitmap, 200);
        apply(a, 2, 100);
        waitFor(() -> png(a, 1) != null && png(a, 2) != null);
        assertEquals(440, png(a, 2).getHeight());
        // Undo to entry 1 completes only after waitFor, restoring Waist's width at row 200.
        a.mUndoButton.performClick();
        waitFor(() -> a.mIdCurrent == 1);
        assertEquals(waist, dark(a.mCurrentBitmap, 200));
        // Undo to entry 0 shows the original at once without waiting, and a further undo leaves
        // the index at 0.
        a.mUndoButton.performClick();
        assertEquals(50, dark(a.mCurrentBitmap, 200));
        a.mUndoButton.performClick();
        assertEquals(0, a.mIdCurrent);
        // Redo twice climbs back to entry 2, the 440-row Height result.
        a.mRedoButton.performClick();
        waitFor(() -> a.mIdCurrent == 1);
        a.mRedoButton.performClick();
        waitFor(() -> a.mIdCurrent == 2);
        assertEquals(440, a.mCurrentBitmap.getHeight());

        // A new change after an undo drops the redo state
        a.mUndoButton.performClick();
        waitFor(() -> a.mIdCurrent == 1);
        // Hips applied at entry 1 becomes entry 2, so mIdLast stays 2 and the height is 400 again:
        // the Height entry is gone.
        apply(a, 4, 50);
        assertEquals(2, a.mIdLast);
        assertEquals(400, a.mCurrentBitmap.getHeight());

        // Reset jumps to entry 0, whose bar width is the original 50.
        reset(a);
        assertEquals(0, a.mIdCurrent);
        assertEquals(50, dark(a.mCurrentBitmap, 200));
    }

    @Test
    public void aRecreatedEditorShowsTheSameStateAndCanUndo() throws Exception {
        ShapeMainActivity a = open(body());
        apply(a, 2, 100);
        // Recreation waits until main_1.png is complete; the new instance must come up unblocked,
        // still show the 440-row result, and undo to the 400-row original.
        waitFor(() -> png(a, 1) != null);
        controller.recreate();
        ShapeMainActivity b = controller.get();
        waitFor(() -> b.mAdapter != null);
        assertFalse(b.isBlocked);
        assertEquals(440, shown(b).getHeight());
        b.mUndoButton.performClick();
        assertEquals(0, b.mIdCurrent);
        assertEquals(400, shown(b).getHeight());
    }

    @Test
    public void exitDialogAndHoldToSeeTheOriginal() throws Exception {
        ShapeMainActivity a = open(body());
        apply(a, 0, 100);
        // Holding mBefore shows originalBitmap, and lifting restores mCurrentBitmap.
        a.mBefore.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertSame(a.originalBitmap, shown(a));
        a.mBefore.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        assertSame(a.mCurrentBitmap, shown(a));

        // Both the back arrow and the system back show the exit dialog; No hides it and Yes
        // finishes the activity.
        a.mBack.performClick();
        assertEquals(View.VISIBLE, a.mExitLayout.getVisibility());
        a.mNoButton.performClick();
        assertEquals(View.INVISIBLE, a.mExitLayout.getVisibility());
        a.onBackPressed();
        assertEquals(View.VISIBLE, a.mExitLayout.getVisibility());
        a.mYesButton.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void aFileThatIsNoPictureClosesTheEditor() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File dir = new ContextWrapper(app).getDir("MenAbsPhotoEditor", Context.MODE_PRIVATE);
        // Text bytes under the expected name cannot decode as a picture, and the editor must then
        // finish itself; waitFor runs the looper until it does.
        Files.write(new File(dir, "temp_img.png").toPath(), "no picture".getBytes());
        controller = Robolectric.buildActivity(ShapeMainActivity.class,
                new Intent(app, ShapeMainActivity.class).putExtra("path", dir.getAbsolutePath())).setup();
        waitFor(controller.get()::isFinishing);
    }

    @Test
    public void saveWritesTheJpegToMediaStoreAndOpensShareImage() throws Exception {
        ShapeMainActivity a = open(body());
        // The saved result is the 440-row Height edit, compared later with the stored JPEG.
        Bitmap edited = apply(a, 2, 100);
        contentserver.ContentServer server = ShareImageTest.host();
        // Share first starts an activity for result with request code 326, then SavedPhoto, which
        // finishes as soon as it starts; ShareImage is started later, so the test polls for it.
        a.mShare.performClick();
        assertEquals(326, shadowOf(a).getNextStartedActivityForResult().requestCode);
        Intent saved = shadowOf(a).getNextStartedActivity();
        assertEquals(SavedPhoto.class.getName(), saved.getComponent().getClassName());
        assertTrue(Screens.start(SavedPhoto.class, saved).isFinishing());
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);

        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(ShareImage.class.getName(), share.getComponent().getClassName());
        // Robolectric's MediaStore (FakeMediaProvider) holds the row and the file written
        Uri row = Uri.parse(share.getStringExtra("imageToShare-uri"));
        try (Cursor c = a.getContentResolver().query(row, new String[]{MediaStore.Images.ImageColumns.RELATIVE_PATH}, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertTrue(c.getString(0).startsWith("Pictures/Men Abs Photo Editor"));
        }
        // Decoding the stored bytes checks that the JPEG keeps the edit's height and the moved
        // blue strip; near absorbs JPEG colour drift.
        Bitmap written = BitmapFactory.decodeStream(a.getContentResolver().openInputStream(row));
        assertEquals(edited.getHeight(), written.getHeight());
        assertTrue(near(written.getPixel(20, 350), Color.BLUE));

        ShareImage shareImage = Screens.start(ShareImage.class, share);
        // ShareImage opened with that intent loads the same 440-row picture; the server from
        // ShareImageTest.host is then stopped.
        assertEquals(440, shareImage.sharedBitmap.getHeight());
        Screens.png(shareImage, "shape-share");
        server.stop();
    }
}
