/*
 * Runs the muscle-suit editor under Robolectric with native graphics and checks it through its
 * binding. A blue 300×400 photo is written to the folder, and the activity is started with that
 * folder and a category. The tests then drive it with clicks on bound views and synthetic
 * MotionEvents. cell forces the suit grid's RecyclerView holders into existence before they are
 * clicked. Results are read from the views, the static history in slider.data_saving_list, the
 * saved PNGs, the preferences and the next started activity.
 */
package com.dalladex.menabseditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.*;
import android.view.*;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.*;

/** Muscle-suit editor: suits and their locks, gestures, flips, tints, erase, history, done. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BodyBuilderEditTest {
    private BodyBuilderEdit ed;
    private com.dalladex.menabseditor.databinding.ActivityBodyBuilderEditBinding b;
    /**
     * Shared by all synthetic events, so each event is 20 ms later than the previous one, even
     * across tests.
     */
    private static long time;

    static File dir() {
        // The private app folder through which the editor and these tests exchange temp_img.png
        // and temp_img1.png.
        return RuntimeEnvironment.getApplication().getDir("MenAbsPhotoEditor", Context.MODE_PRIVATE);
    }

    static Bitmap plain(int color, int w, int h) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    static void save(Bitmap b, String name) throws IOException {
        try (FileOutputStream out = new FileOutputStream(new File(dir(), name))) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static Bitmap load(String name) throws IOException {
        return BitmapFactory.decodeStream(new FileInputStream(new File(dir(), name)));
    }

    static Bitmap shown(ImageView v) {
        // The cast needs the view to show a BitmapDrawable; anything else throws
        // ClassCastException and fails the test.
        return ((BitmapDrawable) v.getDrawable()).getBitmap();
    }

    static Class<?> next(android.app.Activity a) throws ClassNotFoundException {
        // getNextStartedActivity also removes the intent from the shadow's queue, so each call
        // consumes one started activity.
        return Class.forName(shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    static ColorFilter tint(String colour) {
        // assertEquals on these relies on PorterDuffColorFilter comparing equal by colour and
        // mode.
        return new PorterDuffColorFilter(Color.parseColor(colour), PorterDuff.Mode.MULTIPLY);
    }

    static MotionEvent touch(int action, float... xy) {
        // xy holds x,y pairs, so n is the pointer count; pointer ids run 0..n-1 in order.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Uses pressure and size 1, no meta state and a touchscreen source; the down time stays 0
        // while the event time advances by 20 ms per event.
        return MotionEvent.obtain(0, time += 20, action, n, props, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    /** One finger, or two (x1,y1,x2,y2), moved from 'from' to 'to' in ten steps. */
    static void drag(View v, float[] from, float[] to) {
        // Puts pointer index 1 into the action's index bits, so POINTER_DOWN and POINTER_UP refer
        // to the second finger.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        v.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, from[0], from[1]));
        // A two-finger drag sends ACTION_DOWN with the first finger only, then POINTER_DOWN with
        // both, the order in which a device reports them.
        if (from.length > 2) v.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | second, from));
        for (int s = 1; s <= 10; s++) {
            float[] p = new float[from.length];
            // Steps are linear: from 100 to 130, step 3 is at 109 and step 10 lands exactly on
            // 130.
            for (int i = 0; i < p.length; i++) p[i] = from[i] + (to[i] - from[i]) * s / 10;
            v.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, p));
        }
        if (from.length > 2) v.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | second, to));
        v.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, to[0], to[1]));
    }

    /** Drag, pinch 180 to 300 px (the first 36 are slop), quarter turn, tilt: the view's matrix follows. */
    static void gestures(ImageView v, float scale) {
        float[] m0 = matrix(v);
        drag(v, new float[]{100, 100}, new float[]{130, 120});
        float[] m1 = matrix(v);
        assertEquals(30, m1[Matrix.MTRANS_X] - m0[Matrix.MTRANS_X], 0.5);
        assertEquals(20, m1[Matrix.MTRANS_Y] - m0[Matrix.MTRANS_Y], 0.5);
        // The fingers start 180 px apart at x 70 and 250 and end 300 px apart at 10 and 310. The
        // expected MSCALE_X is the given scale times 300/216, about 1.389 for a scale of 1.
        drag(v, new float[]{70, 150, 250, 150}, new float[]{10, 150, 310, 150});
        assertEquals(scale * 300 / 216f, matrix(v)[Matrix.MSCALE_X], 0.01);
        // The finger pair turns from horizontal (100,0) to vertical (0,100), a quarter turn. atan2
        // of MSKEW_Y over MSCALE_X reads the matrix's rotation, expected to be 90 within 3
        // degrees.
        drag(v, new float[]{100, 150, 200, 150}, new float[]{150, 100, 150, 200});
        float[] m3 = matrix(v);
        assertEquals(90, Math.toDegrees(Math.atan2(m3[Matrix.MSKEW_Y], m3[Matrix.MSCALE_X])), 3);
        // Both fingers move down 50 px with no change in distance or angle, so only the y
        // translation moves, by 50.
        drag(v, new float[]{100, 150, 200, 150}, new float[]{100, 200, 200, 200});
        assertEquals(50, matrix(v)[Matrix.MTRANS_Y] - m3[Matrix.MTRANS_Y], 0.5);
    }

    static float[] matrix(ImageView v) {
        float[] m = new float[9];
        v.getImageMatrix().getValues(m);
        return m;
    }

    @Before
    public void open() throws IOException {
        // A static flag, reset so that each test starts from the same state.
        MyApplicationClass.isadsremoved = false;
        // The shared history outlives each test, so its first entry is emptied.
        slider.data_saving_list.get(0).clear();
        save(plain(Color.BLUE, 300, 400), "temp_img.png"); // the photo as ChooseOption leaves it
    }

    private void start() {
        ed = Screens.start(BodyBuilderEdit.class, new Intent(RuntimeEnvironment.getApplication(), BodyBuilderEdit.class)
                .putExtra("image_Uri", dir().getAbsolutePath()).putExtra("category", "BodyBuilderSuit"));
        b = ed.binding;
    }

    private BodyBuilderEdit.StickerEditAdapter.MyViewHolder cell(int position) {
        RecyclerView grid = b.scrollViewCat;
        // A RecyclerView only has holders for laid-out positions. Scrolling, then measuring and
        // laying out the grid synchronously, makes the holder for the position available;
        // otherwise findViewHolderForAdapterPosition returns null.
        grid.scrollToPosition(position);
        grid.measure(View.MeasureSpec.makeMeasureSpec(grid.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(grid.getHeight(), View.MeasureSpec.EXACTLY));
        grid.layout(grid.getLeft(), grid.getTop(), grid.getRight(), grid.getBottom());
        return (BodyBuilderEdit.StickerEditAdapter.MyViewHolder) grid.findViewHolderForAdapterPosition(position);
    }

    private static void colour(ViewGroup strip, int i) {
        ((ViewGroup) strip.getChildAt(i)).getChildAt(0).performClick();
    }

    private Drawable.ConstantState suit(int n) {
        // Compares ConstantState because each getDrawable call returns a new Drawable, while
        // drawables loaded from the same resource share a constant state.
        return ed.getResources().getDrawable(ed.getResources().getIdentifier("img_" + n, "drawable", ed.getPackageName())).getConstantState();
    }

    @Test
    public void suitFromGridAndItsLock() throws Exception {
        start();
        cell(3).shapeButton.performClick();
        assertSame(suit(3), b.topimage.getDrawable().getConstantState());
        assertEquals(1, slider.data_saving_list.get(0).getLen()); // the pick starts the history
        for (int p = 0; p < 22; p++) {
            // Padding both the list and the probe with commas makes "1" match only 1, not 11, 12,
            // 15, 17 or 19.
            boolean locked = ",1,2,4,6,9,11,12,15,17,19,".contains("," + p + ",");
            assertEquals("suit " + p, locked ? View.VISIBLE : View.GONE, cell(p).lockButton.getVisibility());
        }
        cell(1).lockButton.performClick();
        assertEquals(SubscriptionActivity.class, next(ed));
        // a stored subscription: no locks
        RuntimeEnvironment.getApplication().getSharedPreferences("PurchasedStorage_Yearly_MenAbs", 0).edit().putBoolean("YearlyLocked", true).commit();
        start();
        assertEquals(View.GONE, cell(1).lockButton.getVisibility());
        cell(1).shapeButton.performClick();
        assertSame(suit(1), b.topimage.getDrawable().getConstantState());
    }

    @Test
    public void photoMovesScalesRotatesAndTilts() {
        start();
        gestures(b.imgView1, 1);
        assertEquals(255, BodyBuilderEdit.getAlpha(ed)); // tilt leaves it opaque
    }

    @Test
    public void historyStepsAndFlips() {
        start();
        slider history = slider.data_saving_list.get(0);
        Drawable photo = b.imgView1.getDrawable();
        b.flip.performClick(); // no step yet: flip and forward do nothing
        b.nextButton.performClick();
        assertSame(photo, b.imgView1.getDrawable());
        cell(5).shapeButton.performClick();
        b.nextButton.performClick(); // to step 1 (one past the single step shows it), no further
        b.nextButton.performClick();
        assertEquals(1, BodyBuilderEdit.getImageCount(ed));
        Drawable before = b.imgView1.getDrawable(), suit = b.topimage.getDrawable();
        Bitmap step = shown(b.imgView1), suitBitmap = shown(b.topimage);
        b.flip.performClick(); // keeps the shown picture as step 1, then mirrors it
        // assertSame shows the history stores the very drawable that was shown.
        assertSame(before, history.imageArrayList.get(1));
        // flip(step, 2) is the editor's own helper, so this checks that the shown image equals its
        // output for the step bitmap.
        assertTrue(shown(b.imgView1).sameAs(BodyBuilderEdit.flip(step, 2)));
        b.flipSuit.performClick(); // the same for the suit
        assertSame(suit, history.imageArrayList.get(1));
        assertTrue(shown(b.topimage).sameAs(BodyBuilderEdit.flip(suitBitmap, 2)));
        b.previousButton.performClick(); // back to step 0, not below
        b.previousButton.performClick();
        assertEquals(0, BodyBuilderEdit.getImageCount(ed));
    }

    @Test
    public void faceAndBodyTintsAndErase() throws IOException {
        start();
        b.erase.performClick(); // the default suit shown: erase takes it off
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) b.topimage.getDrawable()).getColor());
        cell(3).shapeButton.performClick();
        b.faceColor.performClick();
        ViewGroup strip = (ViewGroup) b.ColorScrollSkin.getChildAt(0);
        assertEquals(38, strip.getChildCount());
        colour(strip, 5); // button 6: code 5
        assertEquals(tint("#DDB9A4"), b.imgView1.getColorFilter());
        // The face tint goes to the photo only; the suit stays unfiltered.
        assertNull(b.topimage.getColorFilter());
        Screens.png(ed, "bodybuilder");
        // The strip fetched for face colours is reused: after bodyColor, its buttons tint topimage
        // instead of imgView1.
        b.bodyColor.performClick();
        colour(strip, 9);
        assertEquals(tint("#FFE3C5"), b.topimage.getColorFilter());
        colour(strip, 0); // button 1 takes it off
        assertNull(b.topimage.getColorFilter());
        // erase puts the default suit img_0 back, untinted
        colour(strip, 9);
        b.erase.performClick();
        assertNull(b.topimage.getColorFilter());
        assertTrue(shown(b.topimage).sameAs(BitmapFactory.decodeResource(ed.getResources(), R.drawable.img_0)));
    }

    @Test
    public void doneWritesTheLayersAndOpensTheEraser() throws Exception {
        start();
        cell(3).shapeButton.performClick();
        b.done.performClick();
        // The eraser screen is started asynchronously, so the test waits for it before reading the
        // files.
        EraserTest.waitFor(() -> shadowOf(ed).peekNextStartedActivity() != null);
        Intent next = shadowOf(ed).getNextStartedActivity();
        String folder = dir().getAbsolutePath();
        assertEquals(Eraser.class.getName(), next.getComponent().getClassName());
        // Eraser receives the folder, not file paths, in both suit and zoom.
        assertEquals(folder, next.getStringExtra("suit"));
        assertEquals(folder, next.getStringExtra("zoom"));
        assertEquals("BodyBuilderSuit", next.getStringExtra("category"));
        assertTrue(ed.isFinishing());
        // temp_img.png: photo and suit; temp_img1.png: the photo alone
        Bitmap composed = load("temp_img.png"), photo = load("temp_img1.png");
        int cx = composed.getWidth() / 2, cy = composed.getHeight() / 2;
        int suit = BitmapFactory.decodeResource(ed.getResources(), R.drawable.img_3).getPixel(32, 32);
        // Guards the test itself: if img_3 and img_0 matched at this pixel, the centre check could
        // not tell which suit was drawn.
        assertNotEquals(BitmapFactory.decodeResource(ed.getResources(), R.drawable.img_0).getPixel(32, 32), suit);
        assertEquals(suit, composed.getPixel(cx, cy)); // the suit picked, not the default img_0
        assertEquals(Color.BLUE, photo.getPixel(cx, cy));
        // The offset is 28/64 of the height left of centre, for example 175 px for a 400-px-high
        // picture, a point where the blue photo shows.
        assertEquals(Color.BLUE, composed.getPixel(cx - composed.getHeight() * 28 / 64, cy)); // beside the suit
        // the recipe: the suit step with its next item, then the composed picture
        assertEquals("img_ 1 img_ temp:" + folder + " 0",
                ed.getSharedPreferences("CurrentScreenImage", 0).getString("currentClickedItemPath", null));
        assertEquals(1, Eraser.currentPosition);
        // Done leaves the shared history empty.
        assertEquals(0, slider.data_saving_list.get(0).getLen());
    }
}
