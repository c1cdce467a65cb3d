package com.dalladex.menabseditor;

import static com.dalladex.menabseditor.BodyBuilderEditTest.touch;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.dalladex.menabseditor.EraseImageSelection.ABCD0123_ImageSel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

/** The eraser of the muscle suit: its modes, sliders, undo/redo, confirm, done. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraserTest {
    static final int DARK_RED = Color.rgb(235, 0, 0);
    private Eraser eraser;
    private File dir;

    /**
     * Opens the eraser as BodyBuilderEdit does, on a 200 px composed picture (white, a red square
     * 50..100, a dark red square 100..150) over a green photo; it shows 1.6 times larger.
     */
    private void open(String category) throws Exception {
        dir = RuntimeEnvironment.getApplication().getDir("MenAbsPhotoEditor", Context.MODE_PRIVATE);
        Bitmap composed = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        composed.eraseColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        new Canvas(composed).drawRect(50, 50, 150, 100, paint);
        paint.setColor(DARK_RED);
        new Canvas(composed).drawRect(50, 100, 150, 150, paint);
        write(composed, "temp_img.png");
        Bitmap photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GREEN);
        write(photo, "temp_img1.png");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Eraser.class).putExtra("zoom", dir.getAbsolutePath())
                .putExtra("suit", dir.getAbsolutePath()).putExtra("category", category);
        eraser = Screens.start(Eraser.class, intent);
        Screens.png(eraser, "eraser"); // draws the erase view once, as the screen does
        waitFor(() -> ABCD0123_ImageSel.UndoArray.size() == 1);
        seek(R.id.eraser_offset_seek, 0);
    }

    private void write(Bitmap b, String name) throws Exception {
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    private void seek(int id, int progress) {
        ((SeekBar) eraser.findViewById(id)).setProgress(progress);
    }

    /** A finger from (x1, y) to (x2, y) on the erase view; it waits for the stroke's undo entry. */
    private void stroke(float x1, float x2, float y) throws InterruptedException {
        int entries = ABCD0123_ImageSel.UndoArray.size();
        drag(x1, x2, y);
        waitFor(() -> ABCD0123_ImageSel.UndoArray.size() == entries + 1);
    }

    private void drag(float x1, float x2, float y) {
        View v = eraser.eraserView;
        v.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x1, y));
        for (int s = 1; s <= 10; s++) v.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * s / 10, y));
        v.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x2, y));
    }

    private int alpha(int x, int y) {
        return Color.alpha(eraser.eraserView.mEditImage.getPixel(x, y));
    }

    @Test
    public void eraseThenUndoAndRedo() throws Exception {
        open("BodyBuilderSuit");
        stroke(100, 220, 120);
        assertTrue(alpha(160, 120) < 0x40);
        assertEquals(255, alpha(160, 200));
        eraser.undoIcon.performClick();
        assertEquals(Color.RED, eraser.eraserView.mEditImage.getPixel(160, 120));
        eraser.undoIcon.performClick(); // the first picture stays
        assertEquals(Color.RED, eraser.eraserView.mEditImage.getPixel(160, 120));
        eraser.redoIcon.performClick();
        assertTrue(alpha(160, 120) < 0x40);
    }

    @Test
    public void repairPaintsTheFirstPictureBack() throws Exception {
        open("BodyBuilderSuit");
        stroke(100, 220, 120);
        eraser.repairIcon.performClick();
        assertEquals(View.VISIBLE, Eraser.brush_offset_layout.getVisibility());
        assertEquals(View.INVISIBLE, Eraser.smoothness_layout.getVisibility());
        stroke(100, 220, 120);
        assertEquals(Color.RED, eraser.eraserView.mEditImage.getPixel(160, 120));
    }

    @Test
    public void autoEraseTakesTheTappedColourWithinTheThreshold() throws Exception {
        open("BodyBuilderSuit");
        eraser.autoIcon.performClick();
        assertEquals(View.VISIBLE, Eraser.threshold_layout.getVisibility());
        assertEquals(View.INVISIBLE, Eraser.smoothness_layout.getVisibility());
        // threshold 10: the red part goes, the dark red part (20 off) and white stay (the redrawn
        // picture keeps the brush's soft edge, so colours are compared without alpha)
        seek(R.id.eraser_threshold_seek, 10);
        View v = eraser.eraserView;
        v.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 160, 120));
        v.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 160, 120));
        assertEquals(0, alpha(160, 120));
        assertEquals(DARK_RED & 0xFFFFFF, eraser.eraserView.mEditImage.getPixel(160, 200) & 0xFFFFFF);
        assertEquals(Color.WHITE & 0xFFFFFF, eraser.eraserView.mEditImage.getPixel(40, 160) & 0xFFFFFF);
        // threshold 30 from the dark red part: no red is left, white stays
        seek(R.id.eraser_threshold_seek, 30);
        v.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 160, 200));
        v.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 160, 200));
        assertEquals(0, alpha(160, 200));
        assertEquals(Color.WHITE & 0xFFFFFF, eraser.eraserView.mEditImage.getPixel(40, 160) & 0xFFFFFF);
    }

    @Test
    public void slidersSetOffsetBrushAndSmoothness() throws Exception {
        open("BodyBuilderSuit");
        assertEquals(View.VISIBLE, Eraser.smoothness_layout.getVisibility());
        seek(R.id.eraser_offset_seek, 40);  // erases 40 px above the finger
        seek(R.id.eraser_brush_seek, 30);   // 38 px wide
        seek(R.id.eraser_smoothness_seek, 0);
        stroke(100, 220, 200);
        assertEquals(0, alpha(160, 160));
        assertEquals(0, alpha(160, 160 + 12));
        assertEquals(255, alpha(160, 160 + 24));
        assertEquals(255, alpha(160, 200));
    }

    @Test
    public void zoomScalesAndPansWithoutErasing() throws Exception {
        open("BodyBuilderSuit");
        eraser.zoomIcon.performClick();
        assertEquals(View.INVISIBLE, Eraser.brush_offset_layout.getVisibility());
        BodyBuilderEditTest.twoFingers(eraser.eraserView, new float[]{70, 160, 250, 160}, new float[]{10, 160, 310, 160});
        assertEquals(300 / 216f, ABCD0123_ImageSel.getScaleFactor(eraser.eraserView), 0.02);
        drag(100, 220, 160);
        assertEquals(Color.RED, eraser.eraserView.mEditImage.getPixel(160, 120));
        assertEquals(1, ABCD0123_ImageSel.UndoArray.size());
    }

    @Test
    public void backAsksBeforeLeaving() throws Exception {
        open("BodyBuilderSuit");
        eraser.onBackPressed();
        assertEquals(View.VISIBLE, eraser.confirmLayout.getVisibility());
        eraser.findViewById(R.id.eraser_confirm_no).performClick();
        assertEquals(View.INVISIBLE, eraser.confirmLayout.getVisibility());
        assertFalse(eraser.isFinishing());
        eraser.onBackPressed();
        eraser.findViewById(R.id.eraser_confirm_yes).performClick();
        assertTrue(eraser.isFinishing());
    }

    @Test
    public void doneOpensTheStickersWithTheErasedPicture() throws Exception {
        open("BodyBuilderSuit");
        seek(R.id.eraser_smoothness_seek, 0);
        stroke(100, 220, 120);
        eraser.saveIcon.performClick();
        waitFor(() -> shadowOf(eraser).peekNextStartedActivity() != null);
        Intent next = shadowOf(eraser).getNextStartedActivity();
        assertEquals(CommonCategory.class.getName(), next.getComponent().getClassName());
        assertEquals(dir.getAbsolutePath(), next.getStringExtra("commonCat"));
        assertEquals("BodyBuilderSuit", next.getStringExtra("category"));
        // the picture as shown: the photo where erased, the composed picture elsewhere
        Bitmap saved = BitmapFactory.decodeStream(new FileInputStream(new File(dir, "temp_img.png")));
        assertEquals(320, saved.getWidth());
        assertEquals(Color.GREEN, saved.getPixel(160, 120));
        assertEquals(DARK_RED, saved.getPixel(160, 200));
        assertEquals(Color.WHITE, saved.getPixel(10, 300));
    }

    @Test
    public void doneReturnsThePictureToTheSixPackEditor() throws Exception {
        open("SixPackEditor");
        eraser.saveIcon.performClick();
        waitFor(eraser::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(eraser).getResultCode());
        assertEquals(dir.getAbsolutePath(), shadowOf(eraser).getResultIntent().getStringExtra("newuri"));
    }
}
