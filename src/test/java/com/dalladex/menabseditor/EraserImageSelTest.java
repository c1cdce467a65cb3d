/*
 * Drives the overlay eraser screen under Robolectric with real graphics. It covers erase, repair,
 * auto erase, zoom, the sliders, the background toggle, save and the back confirmation. Each test
 * goes through open(), which paints a three-band overlay and hands it over by URI, and then
 * through start(), which lays out the screen, draws the view once and waits for the base undo
 * entry. Strokes use stroke(), which puts the finger offsetDistance below the target row. Results
 * are read from the view's bitmap with px() or from a fresh rendering with drawn(). The undo and
 * redo stacks are static on EraseView, so undoEntries() polls them through the class until an edit
 * lands.
 */
package com.dalladex.menabseditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.dalladex.menabseditor.EraseImageSelection.EraseView;
import com.dalladex.menabseditor.EraseImageSelection.EraserImageSel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileInputStream;
import java.util.concurrent.TimeUnit;

/**
 * The overlay eraser, started by its host with a 100 x 100 overlay: clear border 10, then red, dark
 * red, green in thirds. On screen 320 x 320: x 32-117, 117-203, 203-288.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraserImageSelTest {
    /**
     * RED and RED2 differ by 30 in the red channel only, so auto erase on RED keeps RED2 at
     * threshold 20 and clears it at 32.
     */
    static final int RED = Color.rgb(200, 0, 0), RED2 = Color.rgb(230, 0, 0), GREEN = Color.GREEN;

    static EraserImageSel open() throws Exception {
        Bitmap overlay = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(overlay);
        Paint p = new Paint();
        int[] colors = {RED, RED2, GREEN};
        for (int i = 0; i < 3; i++) {
            p.setColor(colors[i]);
            // Each band is 80/3 wide, so the edges fall at 10, 36.67, 63.33 and 90; the 10-pixel
            // border and the rows outside 10-90 stay transparent.
            c.drawRect(10 + i * 80 / 3f, 10, 10 + (i + 1) * 80 / 3f, 90, p);
        }
        return start(new Intent(RuntimeEnvironment.getApplication(), EraserImageSel.class)
                .putExtra("image_Uri", ImageselectionTest.write("overlay", overlay)));
    }

    static EraserImageSel start(Intent intent) throws Exception {
        EraserImageSel e = Screens.start(EraserImageSel.class, intent);
        ImageselectionTest.layout(e);
        // the view maps touches once it has been drawn
        e.eraseView.draw(new Canvas(Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888)));
        // One entry means the loaded overlay is the base picture, and tests count their edits on
        // top of it.
        undoEntries(1);
        return e;
    }

    static void undoEntries(int n) throws InterruptedException {
        // The count is polled rather than read once, because the entry only appears some time
        // after a load or a stroke.
        ImageselectionTest.until(() -> EraseView.UndoArray.size() == n);
    }

    /** A stroke along y (on the image; the finger is offsetDistance lower) from x0 to x1. */
    static void stroke(EraserImageSel e, float x0, float x1, float y) {
        // The view erases offsetDistance above the finger, so adding it here makes the erase land
        // on row y; with the default of 100, a stroke at y 160 puts the finger at 260.
        float fy = y + e.eraseView.offsetDistance;
        ImageselectionTest.touch(e.eraseView, MotionEvent.ACTION_DOWN, x0, fy);
        // The midpoint move gives the path a segment before the end move, and the UP at x1 closes
        // the stroke.
        ImageselectionTest.touch(e.eraseView, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, fy);
        ImageselectionTest.touch(e.eraseView, MotionEvent.ACTION_MOVE, x1, fy);
        ImageselectionTest.touch(e.eraseView, MotionEvent.ACTION_UP, x1, fy);
    }

    /** The soft brush (30 wide, blur 15) leaves a faint trace in one stroke (alpha about 20). */
    static boolean faint(int color) {
        // 64 is a quarter of full alpha, loose enough for the blurred trace and well below any
        // opaque band.
        return Color.alpha(color) < 64;
    }

    static int px(EraserImageSel e, int x, int y) {
        // The bitmap uses the screen scale from the class comment: x 160 lies in the dark red band
        // 117-203, and x 245 lies in the green band.
        return e.eraseView.getBitmap().getPixel(x, y);
    }

    @Test
    public void eraseUndoRedo() throws Exception {
        EraserImageSel e = open();
        assertTrue(EraserImageSel.EraserEnabled);
        stroke(e, 60, 260, 160);
        // Waits for the stroke's entry on top of the base one.
        undoEntries(2);
        assertTrue(faint(px(e, 160, 160)));
        // Row 60 is 100 above the stroke, so the green band there is untouched.
        assertEquals(GREEN, px(e, 245, 60));
        Screens.png(e, "eraser-image-sel");
        e.undoIcon.performClick();
        // Undo restores the dark red pixel and moves the stroke onto the redo stack.
        assertEquals(RED2, px(e, 160, 160));
        assertEquals(1, EraseView.RedoArray.size());
        // the base entry stays: a second undo changes nothing
        e.undoIcon.performClick();
        assertEquals(1, EraseView.UndoArray.size());
        assertEquals(RED2, px(e, 160, 160));
        // a zoom touch between sets the erase paint of mode 0 again; redo still brings back the stroke only
        e.zoomIcon.performClick();
        ImageselectionTest.touch(e.eraseView, MotionEvent.ACTION_DOWN, 100, 100);
        ImageselectionTest.touch(e.eraseView, MotionEvent.ACTION_UP, 100, 100);
        e.redoIcon.performClick();
        assertTrue(faint(px(e, 160, 160)));
        assertEquals(GREEN, px(e, 245, 60));
        // RED at 60,60 and the undo count of 2 show that the zoom touch erased nothing and added
        // no entry.
        assertEquals(RED, px(e, 60, 60));
        assertEquals(2, EraseView.UndoArray.size());
        assertEquals(0, EraseView.RedoArray.size());
    }

    @Test
    public void repairPaintsTheOverlayBack() throws Exception {
        EraserImageSel e = open();
        stroke(e, 60, 260, 160);
        // Repair switches the brush to paint the original overlay back and shows the brush and
        // offset sliders.
        e.repairIcon.performClick();
        assertTrue(EraserImageSel.RepairEnabled);
        assertEquals(View.VISIBLE, EraserImageSel.brush_offset_layout.getVisibility());
        stroke(e, 140, 180, 160);
        // The repair stroke spans only 140-180, so 160 gets its dark red back while 245, erased
        // earlier, stays faint.
        assertEquals(RED2, px(e, 160, 160));
        assertTrue(faint(px(e, 245, 160)));
    }

    @Test
    public void autoEraseClearsTheTappedColourWithinThreshold() throws Exception {
        EraserImageSel e = open();
        e.autoIcon.performClick();
        assertEquals(View.VISIBLE, EraserImageSel.threshold_layout.getVisibility());
        // progress 5 is held at 11; the view keeps its own 20 until a higher value
        EraserImageSel.seek_threshold.setProgress(5);
        assertEquals(11, EraserImageSel.seek_threshold.getProgress());
        assertEquals(20, e.eraseView.threshold);
        // With the default offset of 100, a finger at y 260 picks image row 160, and x 70 lies in
        // the red band 32-117.
        ImageselectionTest.touch(e.eraseView, MotionEvent.ACTION_DOWN, 70, 260);
        ImageselectionTest.touch(e.eraseView, MotionEvent.ACTION_UP, 70, 260);
        undoEntries(2);
        // Red is cleared, while dark red (30 away, above threshold 20) and green stay.
        assertEquals(0, Color.alpha(px(e, 70, 160)));
        assertEquals(RED2, px(e, 160, 160));
        assertEquals(GREEN, px(e, 245, 160));
        // 30 apart: cleared with threshold 32 (progress 30 + 2)
        e.undoIcon.performClick();
        EraserImageSel.seek_threshold.setProgress(30);
        assertEquals(32, e.eraseView.threshold);
        // A lone UP at the same point fires the fill again; now the gap of 30 is within 32, so the
        // red tap also clears the dark red, while green is far beyond any threshold.
        ImageselectionTest.touch(e.eraseView, MotionEvent.ACTION_UP, 70, 260);
        assertEquals(0, Color.alpha(px(e, 160, 160)));
        assertEquals(GREEN, px(e, 245, 160));
    }

    @Test
    public void zoomScalesAndPans() throws Exception {
        EraserImageSel e = open();
        e.zoomIcon.performClick();
        assertTrue(EraserImageSel.ZoomEnabled);
        ImageselectionTest.pinch(e.eraseView);
        // (1 << 8) puts pointer index 1 into the action's index bits, so the second finger at 410
        // lifts first and the first finger ends the gesture.
        ImageselectionTest.touch(e.eraseView, MotionEvent.ACTION_POINTER_UP | (1 << 8), -90, 150, 410, 150);
        ImageselectionTest.touch(e.eraseView, MotionEvent.ACTION_UP, -90, 150);
        assertEquals(2f, EraseView.getScaleFactor(e.eraseView), 0.01);
        Bitmap before = drawn(e);
        ImageselectionTest.touch(e.eraseView, MotionEvent.ACTION_DOWN, 100, 100);
        ImageselectionTest.touch(e.eraseView, MotionEvent.ACTION_MOVE, 140, 100);
        ImageselectionTest.touch(e.eraseView, MotionEvent.ACTION_UP, 140, 100);
        // a 40 px drag at zoom 2 moves the image 40 px on screen
        Bitmap after = drawn(e);
        // Finding the same colour 40 to the right, and a change at the old spot, shows a real
        // shift rather than an unchanged picture.
        assertEquals(before.getPixel(100, 160), after.getPixel(140, 160));
        assertNotEquals(before.getPixel(100, 160), after.getPixel(100, 160));
    }

    /**
     * Renders the whole view with its current zoom and pan into a fresh 320 x 320 bitmap, so
     * unlike px() it sees what the screen shows.
     */
    static Bitmap drawn(EraserImageSel e) {
        Bitmap b = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888);
        e.eraseView.draw(new Canvas(b));
        return b;
    }

    @Test
    public void slidersSetBrushOffsetAndSmoothness() throws Exception {
        EraserImageSel e = open();
        ((SeekBar) e.findViewById(R.id.eraser_brush_seek)).setProgress(42);
        // Brush progress 42 gives a stroke width of 50.
        assertEquals(50f, e.eraseView.erasePaint.getStrokeWidth(), 0);
        ((SeekBar) e.findViewById(R.id.eraser_offset_seek)).setProgress(60);
        assertEquals(60, e.eraseView.offsetDistance);
        ((SeekBar) e.findViewById(R.id.eraser_smoothness_seek)).setProgress(3);
        // Smoothness 3 gives a blur radius of 5, much sharper than the default 15, so the middle
        // of the band can be checked for alpha 0.
        assertEquals(5, e.eraseView.blurRadius);
        // a finger at y 220 erases 60 above it (not 100), 50 wide
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // DOWN at x 60, then MOVE and UP at x 260, all with the finger at y 220.
            ImageselectionTest.touch(e.eraseView, action, action == MotionEvent.ACTION_DOWN ? 60 : 260, 220);
        }
        // With offset 60 the erase centres on row 160, and width 50 covers about 135-185, so 150
        // and 175 clear while 120 keeps its dark red.
        assertEquals(0, Color.alpha(px(e, 160, 150)));
        assertEquals(0, Color.alpha(px(e, 160, 175)));
        assertEquals(RED2, px(e, 160, 120));
    }

    @Test
    public void backgroundToggles() throws Exception {
        EraserImageSel e = open();
        e.bgIcon.performClick();
        assertTrue(e.bgToggled);
        // The icon's drawable switches between trans_icon1 and trans_icon2 on each click, checked
        // through the resource id the shadow recorded.
        assertEquals(shadowOf(e.bgIcon.getDrawable()).getCreatedFromResId(), R.drawable.trans_icon1);
        e.bgIcon.performClick();
        assertEquals(shadowOf(e.bgIcon.getDrawable()).getCreatedFromResId(), R.drawable.trans_icon2);
    }

    @Test
    public void doneTrimsAndSavesTheOverlay() throws Exception {
        EraserImageSel e = open();
        // erase the whole red part, so the trimmed overlay starts at the dark red
        ((SeekBar) e.findViewById(R.id.eraser_brush_seek)).setProgress(92);
        ((SeekBar) e.findViewById(R.id.eraser_smoothness_seek)).setProgress(0);
        // Rows 0 to 320, 40 apart, cover the band's full height of 32-288; each stroke runs to x
        // 70, and the wide brush reaches past the red band's right edge at 117.
        for (int y = 0; y <= 320; y += 40) {
            stroke(e, 0, 70, y);
        }
        e.doneIcon.performClick();
        // Runs the main looper for 500 ms so the save can go through before the wait for
        // finishing.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        ImageselectionTest.until(e::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(e).getResultCode());
        Intent data = shadowOf(e).getResultIntent();
        // The result carries a folder path rather than a file, and the picture is read from
        // temp_img.png inside it.
        File dir = new File(data.getStringExtra("newuri"));
        assertEquals(e.getDir("MenAbsPhotoEditor", 0), dir);
        Bitmap saved = BitmapFactory.decodeStream(new FileInputStream(new File(dir, "temp_img.png")));
        // Trimming drops transparent edges: with the red third gone, about 117-288 by 32-288
        // remains, 171 by 256, which fits inside the 190 by 270 bound.
        assertTrue(saved.getWidth() < 190 && saved.getHeight() < 270);
        // Column 20 of the trimmed picture falls in the dark red band; the red channel is compared
        // with a tolerance of 2.
        assertEquals(Color.red(RED2), Color.red(saved.getPixel(20, saved.getHeight() / 2)), 2);
    }

    @Test
    public void backAsksAndYesDropsTheEdit() throws Exception {
        EraserImageSel e = open();
        e.onBackPressed();
        // Back only shows the confirm panel, and No hides it again while the screen stays open.
        assertEquals(View.VISIBLE, e.confirmLayout.getVisibility());
        e.findViewById(R.id.eraser_confirm_no).performClick();
        assertEquals(View.INVISIBLE, e.confirmLayout.getVisibility());
        e.onBackPressed();
        e.findViewById(R.id.eraser_confirm_yes).performClick();
        assertTrue(e.isFinishing());
        // Yes finishes with RESULT_CANCELED, so the host gets no new picture.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(e).getResultCode());
    }
}
