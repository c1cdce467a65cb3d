/*
 * Drives the muscle-suit eraser screen with real graphics, using the BodyBuilderEditTest helpers
 * for bitmaps, files and touches. open() saves a composed picture and a photo into one folder and
 * starts Eraser with that folder as both the zoom and the suit extra. It then draws the view once,
 * waits for the base undo entry and sets the brush offset to 0. Tests stroke, tap or pinch, then
 * read mEditImage, the saved temp_img.png, or the started activity and result. Undo counts are
 * static on EraseView, so stroke() compares the count before and after to know that an edit
 * landed.
 */
package com.dalladex.menabseditor;

import static com.dalladex.menabseditor.BodyBuilderEditTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.dalladex.menabseditor.EraseImageSelection.EraseView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** The eraser of the muscle suit: its modes, sliders, undo/redo, confirm, done. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraserTest {
    /**
     * 20 below pure red in the red channel, the gap that the threshold tests fall on either side
     * of.
     */
    static final int DARK_RED = Color.rgb(235, 0, 0);
    private Eraser er;

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 250 rounds of 20 ms, about 5 s, idling the main looper each time so that posted
        // work runs.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Checking once more makes a timeout fail the test instead of letting it go on silently.
        assertTrue(done.getAsBoolean());
    }

    /**
     * Opens the eraser as BodyBuilderEdit does: composed picture white, red 80..240 x 80..160 on
     * screen, dark red below to 240; photo green; brush offset 0.
     */
    private void open(String category) throws Exception {
        open(category, plain(Color.GREEN, 200, 200));
    }

    private void open(String category, Bitmap photo) throws Exception {
        Bitmap composed = plain(Color.WHITE, 200, 200);
        Canvas c = new Canvas(composed);
        // The square 50-150 shows at 80-240 on the 320 screen, a factor of 1.6.
        c.clipRect(50, 50, 150, 150);
        c.drawColor(DARK_RED);
        // clipRect intersects with the current clip, so only the upper half 50-100 of the square
        // turns red.
        c.clipRect(50, 50, 150, 100);
        c.drawColor(Color.RED);
        save(composed, "temp_img.png");
        save(photo, "temp_img1.png");
        String folder = dir().getAbsolutePath();
        er = Screens.start(Eraser.class, new Intent(RuntimeEnvironment.getApplication(), Eraser.class)
                .putExtra("zoom", folder).putExtra("suit", folder).putExtra("category", category));
        Screens.png(er, "eraser"); // draws the erase view once, as the screen does
        waitFor(() -> EraseView.UndoArray.size() == 1);
        // With offset 0, strokes erase at the finger's own row, so test coordinates are picture
        // rows unless a test changes the offset.
        seek(R.id.eraser_offset_seek, 0);
    }

    private void seek(int id, int progress) {
        ((SeekBar) er.findViewById(id)).setProgress(progress);
    }

    /** A finger along y; a stroke that edits waits for its undo entry. */
    private void stroke(float x1, float x2, float y, boolean edits) throws InterruptedException {
        // Taken before the drag so that waitFor expects exactly one more entry.
        int entries = EraseView.UndoArray.size();
        drag(er.eraserView, new float[]{x1, y}, new float[]{x2, y});
        // Zoom drags pass edits as false, because they add no entry and the wait would time out.
        if (edits) waitFor(() -> EraseView.UndoArray.size() == entries + 1);
    }

    private int pixel(int x, int y) {
        // Reads the edited bitmap in screen coordinates: 160,120 is in the red band, 160,200 in
        // the dark red and 40,160 in the white.
        return er.eraserView.mEditImage.getPixel(x, y);
    }

    private void tap(float x, float y) {
        // Sends the tap through dispatchTouchEvent, so it takes the view's full touch path.
        er.eraserView.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x, y));
        er.eraserView.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x, y));
    }

    @Test
    public void eraseUndoRedoAndRepair() throws Exception {
        open("BodyBuilderSuit");
        // Row 120 is inside the red band 80-160, and the stroke spans x 100-220.
        stroke(100, 220, 120, true);
        assertTrue(Color.alpha(pixel(160, 120)) < 0x40);
        assertEquals(DARK_RED, pixel(160, 200));
        int y = 120; // on the stroke's soft edge
        while (Color.alpha(pixel(160, y)) < 0x60) y++;
        int edge = Color.alpha(pixel(160, y));
        assertTrue(edge < 0xE0);
        er.undoIcon.performClick();
        // The second undo finds only the base entry left and changes nothing.
        er.undoIcon.performClick(); // the first picture stays
        assertEquals(Color.RED, pixel(160, 120));
        er.redoIcon.performClick();
        assertTrue(Color.alpha(pixel(160, 120)) < 0x40);
        // Redo brings back the edge's partial alpha within 2, not a hard cut.
        assertEquals(edge, Color.alpha(pixel(160, y)), 2); // the edge comes back as soft as it was
        // repair paints the first picture back
        er.repairIcon.performClick();
        assertEquals(View.VISIBLE, Eraser.brush_offset_layout.getVisibility());
        // Repair shows the brush and offset sliders but hides the smoothness one.
        assertEquals(View.INVISIBLE, Eraser.smoothness_layout.getVisibility());
        stroke(100, 220, 120, true);
        assertEquals(Color.RED, pixel(160, 120));
        // a stroke after an undo leaves redo nothing to bring back
        er.undoIcon.performClick();
        stroke(100, 220, 200, true);
        er.redoIcon.performClick();
        assertTrue(Color.alpha(pixel(160, 120)) < 0x40);
    }

    @Test
    public void autoEraseTakesTheTappedColourWithinTheThreshold() throws Exception {
        open("BodyBuilderSuit");
        er.autoIcon.performClick();
        assertEquals(View.VISIBLE, Eraser.threshold_layout.getVisibility());
        assertEquals(View.INVISIBLE, Eraser.smoothness_layout.getVisibility());
        // threshold 10 on red: the dark red (20 off) and white stay; the redrawn picture keeps the
        // brush's soft edge, so colours are compared without alpha
        seek(R.id.eraser_threshold_seek, 10);
        // Tapping 160,120 takes the red; threshold 10 is under the gap of 20 to the dark red.
        tap(160, 120);
        assertEquals(0, Color.alpha(pixel(160, 120)));
        assertEquals(DARK_RED & 0xFFFFFF, pixel(160, 200) & 0xFFFFFF);
        assertEquals(0xFFFFFF, pixel(40, 160) & 0xFFFFFF);
        // threshold 30 on dark red: no red is left, white stays
        seek(R.id.eraser_threshold_seek, 30);
        // At 30 the dark red, 20 off, is taken too, with the red already gone; white differs by
        // 255 in green and blue and stays.
        tap(160, 200);
        assertEquals(0, Color.alpha(pixel(160, 200)));
        assertEquals(0xFFFFFF, pixel(40, 160) & 0xFFFFFF);
    }

    @Test
    public void slidersShapeTheStrokeAndZoomDoesNotErase() throws Exception {
        open("BodyBuilderSuit");
        assertEquals(View.VISIBLE, Eraser.smoothness_layout.getVisibility());
        seek(R.id.eraser_offset_seek, 40); // erases 40 px above the finger
        seek(R.id.eraser_brush_seek, 30);  // 38 px wide
        seek(R.id.eraser_smoothness_seek, 0);
        // The finger runs along row 200, and with offset 40 the erase centres on row 160.
        stroke(100, 220, 200, true);
        assertEquals(0, Color.alpha(pixel(160, 160)));
        assertEquals(0, Color.alpha(pixel(160, 172)));
        // A 38-wide brush around row 160 reaches about 141-179, so 160 and 172 clear while 184 and
        // the finger's row 200 stay opaque.
        assertEquals(255, Color.alpha(pixel(160, 184)));
        assertEquals(255, Color.alpha(pixel(160, 200)));
        er.zoomIcon.performClick();
        assertEquals(View.INVISIBLE, Eraser.brush_offset_layout.getVisibility());
        // Two fingers 180 apart spread to 300 apart; the expected factor is 300/216, about 1.39,
        // within 0.02.
        drag(er.eraserView, new float[]{70, 160, 250, 160}, new float[]{10, 160, 310, 160});
        assertEquals(300 / 216f, EraseView.getScaleFactor(er.eraserView), 0.02);
        stroke(100, 220, 120, false);
        assertEquals(Color.RED, pixel(160, 120));
        // In zoom mode the stroke neither erases the red at 160,120 nor adds an entry, so the
        // count stays at the base plus the first stroke.
        assertEquals(2, EraseView.UndoArray.size());
    }

    @Test
    public void doneOpensTheStickersWithTheErasedPicture() throws Exception {
        open("BodyBuilderSuit");
        seek(R.id.eraser_smoothness_seek, 0);
        stroke(100, 220, 120, true);
        er.saveIcon.performClick();
        // Waits on the shadow's queue of started activities; CommonCategory must then receive the
        // folder and the category.
        waitFor(() -> shadowOf(er).peekNextStartedActivity() != null);
        Intent next = shadowOf(er).getNextStartedActivity();
        assertEquals(CommonCategory.class.getName(), next.getComponent().getClassName());
        assertEquals(dir().getAbsolutePath(), next.getStringExtra("commonCat"));
        assertEquals("BodyBuilderSuit", next.getStringExtra("category"));
        // the picture as shown: the photo where erased, the composed picture elsewhere
        Bitmap saved = load("temp_img.png");
        // The saved picture is at the 320 screen size, so the points below match the layout from
        // open().
        assertEquals(320, saved.getWidth());
        // The erased spot shows the green photo beneath, while untouched parts keep the composed
        // picture.
        assertEquals(Color.GREEN, saved.getPixel(160, 120));
        assertEquals(DARK_RED, saved.getPixel(160, 200));
        assertEquals(Color.WHITE, saved.getPixel(10, 300));
    }

    @Test
    public void doneAfterAZoomShowsThePhotoUnderTheErasedPartAsZoomed() throws Exception {
        // Blue covers photo x 0-75, which at the 1.6 screen factor is screen x 0-120.
        Bitmap photo = plain(Color.GREEN, 200, 200); // blue left of x 120 on screen
        Canvas c = new Canvas(photo);
        c.clipRect(0, 0, 75, 200);
        c.drawColor(Color.BLUE);
        open("BodyBuilderSuit", photo);
        seek(R.id.eraser_smoothness_seek, 0);
        stroke(100, 220, 120, true);
        // Captures the erased state before zooming, used below to find which points are fully
        // clear.
        Bitmap edited = er.eraserView.getBitmap();
        er.zoomIcon.performClick();
        // a pinch with the first finger still: zoom about the picture's centre, no pan
        drag(er.eraserView, new float[]{100, 160, 220, 160}, new float[]{100, 160, 340, 160});
        float f = EraseView.getScaleFactor(er.eraserView);
        assertTrue(f > 1.3f);
        er.saveIcon.performClick();
        waitFor(() -> shadowOf(er).peekNextStartedActivity() != null);
        Bitmap saved = load("temp_img.png");
        int blue = 0, green = 0;
        for (int x = 0; x < 320; x += 4) {
            for (int y = 0; y < 320; y += 4) {
                // Maps a saved pixel back to the unzoomed picture by undoing a zoom of f about the
                // centre 160; with f of 2, for example, x 60 gives u 110, which is in the blue
                // part.
                int u = Math.round(160 + (x - 160) / f), v = Math.round(160 + (y - 160) / f);
                // Skips points within 4 of the blue-green border at 120, and points where any of
                // four corners 3 away in the edited picture is not fully clear; ORing the four
                // pixels gives alpha 0 only when all four alphas are 0.
                if (Math.abs(u - 120) < 4 || Color.alpha(edited.getPixel(u - 3, v - 3) | edited.getPixel(u + 3, v + 3)
                        | edited.getPixel(u - 3, v + 3) | edited.getPixel(u + 3, v - 3)) != 0) continue;
                assertEquals("at " + x + "," + y, u < 120 ? Color.BLUE : Color.GREEN, saved.getPixel(x, y));
                if (u < 120) blue++; else green++;
            }
        }
        // Makes sure the skips did not leave either side unchecked.
        assertTrue(blue > 10 && green > 10);
    }

    @Test
    public void backAsksAndDoneReturnsThePictureToTheSixPackEditor() throws Exception {
        open("SixPackEditor");
        er.onBackPressed();
        assertEquals(View.VISIBLE, er.confirmLayout.getVisibility());
        er.findViewById(R.id.eraser_confirm_no).performClick();
        assertEquals(View.INVISIBLE, er.confirmLayout.getVisibility());
        // For SixPackEditor, saving finishes with RESULT_OK and the folder as newuri instead of
        // opening the stickers screen.
        er.saveIcon.performClick();
        waitFor(er::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(er).getResultCode());
        assertEquals(dir().getAbsolutePath(), shadowOf(er).getResultIntent().getStringExtra("newuri"));
        // Reopens in the other category, replacing er, to check the Yes path.
        open("BodyBuilderSuit");
        er.onBackPressed();
        er.findViewById(R.id.eraser_confirm_yes).performClick(); // leaves without a result
        assertTrue(er.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(er).getResultCode());
    }
}
