/*
 * Drives Imageselection, the overlay editor, with a plain blue 100 by 100 photo, so any non-blue
 * pixel on screen must come from an overlay. The helpers write that photo to a folder, start the
 * activity, wait for background work to set editedBitmap, and then force a full-screen layout.
 * That layout gives views their sizes and image matrices before they are drawn or points are
 * mapped. cell opens an overlay family and binds one of its grid cells by hand, and withOverlay
 * places the biceps overlay from cell 1. The tests then inject raw MotionEvents, seek bar values
 * and clicks, and compare the resulting pixels or matrix-mapped points with values computed from
 * the overlay resource.
 */
package com.dalladex.menabseditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.dalladex.menabseditor.EraseImageSelection.EraserImageSel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Six-pack editor: opened as ChooseOption opens it, with a blue photo of 100 x 100 in temp_img.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageselectionTest {
    static final int BLUE = Color.BLUE;

    @After
    public void unsubscribe() {
        // lockedCells sets this static flag to true; clearing it here lets later tests still see
        // locked cells.
        MyApplicationClass.isadsremoved = false;
    }

    /** Writes the bitmap as temp_img.png in a folder of that name and returns the folder path. */
    static String write(String folder, Bitmap b) throws Exception {
        // The folder is created under the app's files dir if it is missing; the returned path is
        // what the editor's image_Uri extra carries.
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), folder);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "temp_img.png"))) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return dir.getAbsolutePath();
    }

    /** Idles the main looper until the condition holds (background work runs on real threads). */
    static void until(BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds of about 10 ms, roughly three seconds, each idling the main looper so
        // callbacks posted from worker threads run; the final assertTrue fails the test on
        // timeout.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    static Imageselection open() throws Exception {
        Bitmap photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(BLUE);
        // image_Uri carries the folder path holding temp_img.png, not a content URI.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Imageselection.class)
                .putExtra("image_Uri", write("pick", photo)).putExtra("category", "SixPackEditor");
        Imageselection a = Screens.start(Imageselection.class, intent);
        // editedBitmap is filled by background work, so this wait has to come before layout or any
        // pixel check.
        until(() -> a.editedBitmap != null);
        layout(a);
        return a;
    }

    static void layout(Activity a) {
        // EXACTLY specs at the display size make the root fill the screen; drawn sizes its bitmap
        // from getWidth and getHeight, which stay zero until this pass runs.
        View root = a.getWindow().getDecorView();
        int w = a.getResources().getDisplayMetrics().widthPixels, h = a.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
    }

    /** Opens a family and binds its cell at position. */
    static Imageselection.StickerEditAdapter.MyViewHolder cell(Imageselection a, int id, int position) {
        // onClickCat switches the recycler to that family's adapter. The holder is then created
        // and bound directly through the adapter, so a cell exists at any position even if the
        // recycler has not laid it out.
        a.onClickCat(a.findViewById(id));
        layout(a);
        Imageselection.StickerEditAdapter adapter = (Imageselection.StickerEditAdapter) a.categoryRecycler.getAdapter();
        Imageselection.StickerEditAdapter.MyViewHolder holder = adapter.createViewHolder(a.categoryRecycler, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    static Imageselection withOverlay() throws Exception {
        Imageselection a = open();
        // Biceps cell 1 is free, so the click places the overlay instead of opening the
        // subscription screen.
        cell(a, R.id.biceps, 1).imageButton.performClick();
        layout(a);
        return a;
    }

    static Bitmap drawn(View v) {
        // Uses the view's laid-out size, so layout must run first; Bitmap.createBitmap rejects a
        // zero width or height.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    static Bitmap shown(ImageView v) {
        // The cast fails unless the view holds a BitmapDrawable.
        return ((BitmapDrawable) v.getDrawable()).getBitmap();
    }

    static int overlayColor(Imageselection a) {
        // Pixel (32, 32) of the bicips_1 resource is the reference colour expected wherever the
        // untinted overlay covers screen point (160, 160).
        return BitmapFactory.decodeResource(a.getResources(), R.drawable.bicips_1).getPixel(32, 32);
    }

    static void touch(View v, int action, float... xy) {
        // xy holds one x, y pair per pointer, so n pointers need 2n values; pointer ids follow
        // their order.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        long t = SystemClock.uptimeMillis();
        // Down time and event time are the same instant. The trailing arguments set meta and
        // button state to 0, both precisions to 1, and device, edge flags, source and flags to 0.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    /** Two fingers about x 160: the scale starts at span 250 and doubles at 500. */
    static void pinch(View v) {
        touch(v, MotionEvent.ACTION_DOWN, 60, 150);
        // (1 << 8) puts pointer index 1 into the action's pointer-index bits, marking the second
        // finger as the one going down.
        touch(v, MotionEvent.ACTION_POINTER_DOWN | (1 << 8), 60, 150, 260, 150);
        // The midpoint stays at (160, 150) in every step, (60+260)/2, (35+285)/2 and (-90+410)/2,
        // so the overlay is scaled without being moved.
        touch(v, MotionEvent.ACTION_MOVE, 35, 150, 285, 150);
        touch(v, MotionEvent.ACTION_MOVE, -90, 150, 410, 150);
    }

    static float[] centre(Imageselection a) {
        // Two image-space points, the overlay centre and the middle of its right edge, mapped to
        // the screen through topImage's matrix. p[2]-p[0] and p[3]-p[1] form the half-width
        // vector, whose length tracks scale and whose direction tracks rotation.
        float[] p = {a.imageWidth / 2f, a.imageHeight / 2f, a.imageWidth, a.imageHeight / 2f};
        a.topImage.getImageMatrix().mapPoints(p);
        return p;
    }

    @Test
    public void familyGridAndCellPutTheOverlayOnThePhoto() throws Exception {
        Imageselection a = open();
        // Before any overlay is placed, the bottom image shows the picked photo itself.
        assertEquals(View.VISIBLE, a.bottomImage.getVisibility());
        assertEquals(BLUE, shown(a.bottomImage).getPixel(10, 10));
        a.onClickCat(a.findViewById(R.id.chest));
        assertEquals(View.VISIBLE, a.gridLayout.getVisibility());
        // the same family again closes its grid
        a.onClickCat(a.findViewById(R.id.chest));
        assertEquals(View.INVISIBLE, a.gridLayout.getVisibility());
        // Placing biceps cell 1 shows the overlay's editing layout and hides the family grid.
        cell(a, R.id.biceps, 1).imageButton.performClick();
        assertEquals(View.VISIBLE, a.layoutL1.getVisibility());
        assertEquals(View.INVISIBLE, a.gridLayout.getVisibility());
        layout(a);
        Bitmap screen = drawn(a.rootLayout);
        // On screen the overlay covers (160, 160), while the corner at (10, 10) still shows the
        // blue photo.
        assertEquals(overlayColor(a), screen.getPixel(160, 160));
        assertEquals(BLUE, screen.getPixel(10, 10));
        Screens.png(a, "imageselection-overlay");
    }

    @Test
    public void lockedCellsOpenSubscriptionUnlessSubscribed() throws Exception {
        Imageselection a = open();
        // family, its size, a locked and a free position
        int[][] cases = {{R.id.biceps, 40, 39, 1}, {R.id.body_builder, 43, 20, 2}, {R.id.body_builder1, 26, 25, 1}, {R.id.chest, 37, 35, 34}};
        // Example: biceps has 40 cells, with position 39 locked and position 1 free.
        for (int[] c : cases) {
            assertEquals(View.VISIBLE, cell(a, c[0], c[2]).imageLock.getVisibility());
            assertEquals(c[1], a.categoryRecycler.getAdapter().getItemCount());
            assertEquals(View.GONE, cell(a, c[0], c[3]).imageLock.getVisibility());
        }
        Screens.png(a, "imageselection-grid");
        // Tapping a lock opens the subscription screen; once isadsremoved is set, body_builder
        // cell 0 shows no lock.
        cell(a, R.id.biceps, 0).imageLock.performClick();
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        MyApplicationClass.isadsremoved = true;
        assertEquals(View.GONE, cell(a, R.id.body_builder, 0).imageLock.getVisibility());
    }

    @Test
    public void gesturesMoveScaleAndRotateTheOverlay() throws Exception {
        Imageselection a = withOverlay();
        float[] c0 = centre(a);
        // A one-finger drag of +30, +20 shifts the mapped centre by the same amounts, so the
        // overlay follows the finger one to one.
        touch(a.topImage, MotionEvent.ACTION_DOWN, 100, 100);
        touch(a.topImage, MotionEvent.ACTION_MOVE, 130, 120);
        touch(a.topImage, MotionEvent.ACTION_UP, 130, 120);
        float[] c1 = centre(a);
        assertEquals(c0[0] + 30, c1[0], 0.5);
        assertEquals(c0[1] + 20, c1[1], 0.5);
        // half is the on-screen half-width after the drag; the pinch must double it to within a
        // pixel.
        float half = c1[2] - c1[0];
        pinch(a.topImage);
        float[] c2 = centre(a);
        assertEquals(2 * half, c2[2] - c2[0], 1);
        // turn the fingers a quarter clockwise
        touch(a.topImage, MotionEvent.ACTION_MOVE, 160, -100, 160, 400);
        // The second finger (index 1) lifts first, then ACTION_UP ends the gesture for the
        // remaining finger.
        touch(a.topImage, MotionEvent.ACTION_POINTER_UP | (1 << 8), 160, -100, 160, 400);
        touch(a.topImage, MotionEvent.ACTION_UP, 160, -100);
        // The fingers went from (-90,150)-(410,150) to (160,-100)-(160,400): same 500 span, same
        // midpoint, a quarter turn. So the half-width vector turns from (2*half, 0) to (0,
        // 2*half), and the centre stays where the drag left it.
        float[] c3 = centre(a);
        assertEquals(0, c3[2] - c3[0], 1);
        assertEquals(2 * half, c3[3] - c3[1], 1);
        assertEquals(c1[0], c3[0], 1);
    }

    @Test
    public void flipMirrorsAndOpacityHasAFloor() throws Exception {
        Imageselection a = withOverlay();
        Bitmap before = a.editedBitmap;
        a.flipButton.performClick();
        int w = before.getWidth();
        for (int x : new int[]{0, 40, 100}) {
            // Flip mirrors editedBitmap horizontally, so pixel x on row 150 moves to w-1-x (x 0
            // goes to w-1), and topImage shows the same flipped result.
            assertEquals(before.getPixel(x, 150), a.editedBitmap.getPixel(w - 1 - x, 150));
            assertEquals(before.getPixel(x, 150), shown(a.topImage).getPixel(w - 1 - x, 150));
        }
        // Progress 200 becomes alpha 200 directly, but 40 yields 92, so low settings are raised to
        // a minimum alpha.
        a.opacitySeek.setProgress(200);
        assertEquals(200, a.topImage.getImageAlpha());
        a.opacitySeek.setProgress(40);
        assertEquals(92, a.topImage.getImageAlpha());
    }

    @Test
    public void coloursTintTheOverlay() throws Exception {
        Imageselection a = withOverlay();
        int o = overlayColor(a);
        a.colorsButton.performClick();
        assertEquals(View.VISIBLE, a.colorScrollLayout.getVisibility());
        a.skinButtons[3].performClick();
        // MULTIPLY with F0D5BE (entry 2 for button 3)
        int tinted = drawn(a.topImage).getPixel(160, 160);
        // Each channel is multiplied by the tint over 255; for example a red of 200 gives 200 *
        // 240 / 255 = 188, with 1 allowed either way.
        assertEquals(Color.red(o) * 0xF0 / 255, Color.red(tinted), 1);
        assertEquals(Color.green(o) * 0xD5 / 255, Color.green(tinted), 1);
        // ApplyColors with color1 multiplies by red FF, green 80 and blue 0, so red is kept, green
        // roughly halves and blue becomes 0.
        a.ApplyColors(a.findViewById(R.id.color1));
        tinted = drawn(a.topImage).getPixel(160, 160);
        assertEquals(Color.red(o) * 0xFF / 255, Color.red(tinted), 1);
        assertEquals(Color.green(o) * 0x80 / 255, Color.green(tinted), 1);
        assertEquals(0, Color.blue(tinted));
        // skinButtons[1] removes the tint and restores the overlay's exact colour.
        a.skinButtons[1].performClick();
        assertEquals(o, drawn(a.topImage).getPixel(160, 160));
    }

    @Test
    public void adjustSlidersAndReset() throws Exception {
        Imageselection a = withOverlay();
        int o = overlayColor(a);
        a.adjustButton.performClick();
        assertEquals(View.VISIBLE, a.colorsLayout.getVisibility());
        // Saturation 0 makes the overlay grey, with equal red, green and blue.
        a.saturationSeek.setProgress(0);
        int grey = shown(a.topImage).getPixel(160, 160);
        assertEquals(Color.red(grey), Color.green(grey));
        assertEquals(Color.red(grey), Color.blue(grey));
        // Brightness progress 50 leaves blue 25 above the overlay's original blue.
        a.brightnessSeek.setProgress(50);
        assertEquals(Color.blue(o) + 25, Color.blue(shown(a.topImage).getPixel(160, 160)), 1);
        // Contrast 100 scales red by 1.25 and adds 1, capped at 255; for example 160 becomes 201.
        a.contrastSeek.setProgress(100);
        assertEquals(Math.min(255, Color.red(o) * 1.25f + 1), Color.red(shown(a.topImage).getPixel(160, 160)), 1);
        a.resetButton.performClick();
        // Reset returns the sliders to saturation 256, contrast 50 and brightness 25.
        assertEquals(256, a.saturationSeek.getProgress());
        assertEquals(50, a.contrastSeek.getProgress());
        assertEquals(25, a.brightnessSeek.getProgress());
        // neutral: brightness 12.5 and then 1 on each channel
        assertEquals(Color.blue(o) + 13.5f, Color.blue(shown(a.topImage).getPixel(160, 160)), 1);
    }

    @Test
    public void cancelDropsAndDoneBakesTheOverlay() throws Exception {
        Imageselection a = withOverlay();
        // Cancel drops the overlay and shows the category bar again, so (160, 160) is blue once
        // more.
        a.cancelButton.performClick();
        assertEquals(View.VISIBLE, a.catLinear.getVisibility());
        layout(a);
        assertEquals(BLUE, drawn(a.rootLayout).getPixel(160, 160));

        cell(a, R.id.biceps, 1).imageButton.performClick();
        layout(a);
        // Done bakes the overlay into the bottom image: the centre takes the overlay colour, the
        // corner stays blue and the overlay layout is hidden.
        a.doneButton.performClick();
        assertEquals(View.INVISIBLE, a.layoutL1.getVisibility());
        Bitmap baked = shown(a.bottomImage);
        assertEquals(overlayColor(a), baked.getPixel(160, 160));
        assertEquals(BLUE, baked.getPixel(10, 10));
        layout(a);
        assertEquals(overlayColor(a), drawn(a.rootLayout).getPixel(160, 160));

        // reset photo: the dialog's Yes puts the picked photo back
        a.backButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // assertSame shows that the original bitmap object itself is displayed again, not a copy.
        assertSame(a.originalBitmap, shown(a.bottomImage));
    }

    @Test
    public void eraseOpensTheEraserAndItsResultIsShownAndSaved() throws Exception {
        Imageselection a = withOverlay();
        float[] placed = centre(a);
        a.eraseButton.performClick();
        // Request code 10 marks the eraser launch. Peeking leaves the intent queued, and
        // getNextStartedActivity then takes it to start the eraser screen.
        assertEquals(10, shadowOf(a).peekNextStartedActivityForResult().requestCode);
        Intent sent = shadowOf(a).getNextStartedActivity();
        EraserImageSel e = EraserImageSelTest.start(sent);
        // a hole in the middle of the overlay
        ((SeekBar) e.findViewById(R.id.eraser_brush_seek)).setProgress(92);
        ((SeekBar) e.findViewById(R.id.eraser_smoothness_seek)).setProgress(0);
        // After Done, the looper runs for half a second and is then polled until the eraser
        // finishes; its result intent is delivered back to the editor.
        EraserImageSelTest.stroke(e, 130, 190, 160);
        e.doneIcon.performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        until(e::isFinishing);
        shadowOf(a).receiveResult(sent, Activity.RESULT_OK, shadowOf(e).getResultIntent());

        Bitmap overlay = shown(a.topImage);
        // The erased centre of the overlay is fully transparent, and the replaced overlay keeps
        // its on-screen place.
        assertEquals(0, Color.alpha(overlay.getPixel(overlay.getWidth() / 2, overlay.getHeight() / 2)));
        assertEquals(placed[0], centre(a)[0], 1);
        assertEquals(placed[1], centre(a)[1], 1);
        a.doneButton.performClick();
        layout(a);
        a.findViewById(R.id.save).performClick();
        until(() -> shadowOf(a).peekNextStartedActivity() != null);
        File dir = new File(shadowOf(a).getNextStartedActivity().getStringExtra("image_effects"));
        Bitmap saved = BitmapFactory.decodeStream(new FileInputStream(new File(dir, "temp_img.png")));
        // The image centre and a point a tenth of the way down, both mapped to the screen. The
        // hole lets the blue photo show through, while the upper point keeps the overlay's red
        // within 16.
        float[] inside = {overlay.getWidth() / 2f, overlay.getHeight() / 2f, overlay.getWidth() / 2f, overlay.getHeight() / 10f};
        a.topImage.getImageMatrix().mapPoints(inside);
        assertEquals(BLUE, saved.getPixel((int) inside[0], (int) inside[1]));
        assertEquals(Color.red(overlayColor(a)), Color.red(saved.getPixel((int) inside[2], (int) inside[3])), 16);
    }

    @Test
    public void backClosesTheGridThenAsksBeforeLeaving() throws Exception {
        Imageselection a = open();
        a.onClickCat(a.findViewById(R.id.chest));
        // With the grid open, back only closes it; the exit panel appears on the next back, No
        // hides it and Yes finishes.
        a.onBackPressed();
        assertEquals(View.INVISIBLE, a.gridLayout.getVisibility());
        assertEquals(View.INVISIBLE, a.exitLayout.getVisibility());
        a.onBackPressed();
        assertEquals(View.VISIBLE, a.exitLayout.getVisibility());
        a.noButton.performClick();
        assertEquals(View.INVISIBLE, a.exitLayout.getVisibility());
        a.onBackPressed();
        a.yesButton.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void saveWritesTheScreenAndOpensEffects() throws Exception {
        Imageselection a = withOverlay();
        a.doneButton.performClick();
        layout(a);
        // Saving runs off the main thread, so the test polls until the effects screen is queued.
        a.findViewById(R.id.save).performClick();
        until(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(EffectsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SixPackEditor", next.getStringExtra("category"));
        File dir = new File(next.getStringExtra("image_effects"));
        assertEquals(a.getDir("MenAbsPhotoEditor", 0), dir);
        Bitmap saved = BitmapFactory.decodeStream(new FileInputStream(new File(dir, "temp_img.png")));
        // The saved picture is the laid-out screen: 320 wide, overlay colour at (160, 160) and
        // blue at (10, 10), stored in the app's MenAbsPhotoEditor directory.
        assertEquals(320, saved.getWidth());
        assertEquals(overlayColor(a), saved.getPixel(160, 160));
        assertEquals(BLUE, saved.getPixel(10, 10));
    }
}
