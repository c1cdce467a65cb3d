package com.dalladex.menabseditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/** Muscle-suit editor: suits and their locks, gestures, flips, tints, erase, history, done. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BodyBuilderEditTest {
    static final int BROWN = Color.rgb(109, 76, 65); // the placeholder suits' colour
    private BodyBuilderEdit editor;
    private File dir;
    private static long time;

    @Before
    public void photo() throws Exception {
        MyApplicationClass.isadsremoved = false;
        slider.data_saving_list.get(0).clear();
        // the photo as ChooseOption leaves it
        dir = RuntimeEnvironment.getApplication().getDir("MenAbsPhotoEditor", Context.MODE_PRIVATE);
        Bitmap photo = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "temp_img.png"))) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BodyBuilderEdit.class)
                .putExtra("image_Uri", dir.getAbsolutePath()).putExtra("category", "BodyBuilderSuit");
        editor = Screens.start(BodyBuilderEdit.class, intent);
    }

    private BodyBuilderEdit.StickerEditAdapter.MyViewHolder cell(int position) {
        RecyclerView grid = editor.binding.scrollViewCat;
        grid.scrollToPosition(position);
        grid.measure(View.MeasureSpec.makeMeasureSpec(grid.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(grid.getHeight(), View.MeasureSpec.EXACTLY));
        grid.layout(grid.getLeft(), grid.getTop(), grid.getRight(), grid.getBottom());
        return (BodyBuilderEdit.StickerEditAdapter.MyViewHolder) grid.findViewHolderForAdapterPosition(position);
    }

    private Drawable.ConstantState res(String name) {
        return editor.getResources().getDrawable(editor.getResources().getIdentifier(name, "drawable", editor.getPackageName())).getConstantState();
    }

    /** A touch event with one pointer per x,y pair; the second pointer's down/up carries its index. */
    static MotionEvent touch(int action, float... xy) {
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
        time += 20;
        return MotionEvent.obtain(0, time, action, n, props, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    /** Two fingers from (a, b) to (c, d), in steps. */
    static void twoFingers(View v, float[] from, float[] to) {
        v.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, from[0], from[1]));
        v.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), from));
        for (int s = 1; s <= 10; s++) {
            float[] p = new float[4];
            for (int i = 0; i < 4; i++) p[i] = from[i] + (to[i] - from[i]) * s / 10;
            v.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, p));
        }
        v.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), to));
        v.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, to[0], to[1]));
    }

    static float[] matrix(View v) {
        float[] m = new float[9];
        ((android.widget.ImageView) v).getImageMatrix().getValues(m);
        return m;
    }

    @Test
    public void suitFromGridAndItsLock() {
        open();
        // suit 3 is free: it becomes the suit and the single step of the history
        cell(3).shapeButton.performClick();
        assertSame(res("img_3"), editor.binding.topimage.getDrawable().getConstantState());
        assertEquals(1, slider.data_saving_list.get(0).getLen());
        // locked suits for a user who has not subscribed; the lock opens the paywall
        for (int p = 0; p < 22; p++) {
            boolean locked = p == 1 || p == 2 || p == 4 || p == 6 || p == 9 || p == 11 || p == 12 || p == 15 || p == 17 || p == 19;
            assertEquals("suit " + p, locked ? View.VISIBLE : View.GONE, cell(p).lockButton.getVisibility());
        }
        cell(1).lockButton.performClick();
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertSame(res("img_3"), editor.binding.topimage.getDrawable().getConstantState());
    }

    @Test
    public void subscribedUserHasNoLocks() {
        editor = null;
        RuntimeEnvironment.getApplication().getSharedPreferences("PurchasedStorage_Yearly_MenAbs", 0).edit().putBoolean("YearlyLocked", true).commit();
        open();
        assertEquals(View.GONE, cell(1).lockButton.getVisibility());
        cell(1).shapeButton.performClick();
        assertSame(res("img_1"), editor.binding.topimage.getDrawable().getConstantState());
    }

    @Test
    public void photoMovesScalesRotatesAndTilts() {
        open();
        View photo = editor.binding.imgView1;
        float[] m0 = matrix(photo);
        // drag
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        for (int s = 1; s <= 5; s++) photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100 + 6 * s, 100 + 4 * s));
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 130, 120));
        float[] m1 = matrix(photo);
        assertEquals(30, m1[Matrix.MTRANS_X] - m0[Matrix.MTRANS_X], 0.5);
        assertEquals(20, m1[Matrix.MTRANS_Y] - m0[Matrix.MTRANS_Y], 0.5);
        // pinch apart from 180 to 300 px: it grows (spans under 27 mm, and the first slop, do not count)
        twoFingers(photo, new float[]{70, 150, 250, 150}, new float[]{10, 150, 310, 150});
        assertEquals(300 / 216f, matrix(photo)[Matrix.MSCALE_X], 0.02);
        // turn the fingers by a quarter: the photo turns with them
        twoFingers(photo, new float[]{100, 150, 200, 150}, new float[]{150, 100, 150, 200});
        float[] m3 = matrix(photo);
        assertEquals(90, Math.toDegrees(Math.atan2(m3[Matrix.MSKEW_Y], m3[Matrix.MSCALE_X])), 3);
        // tilt (two fingers side by side, down together) keeps full opacity and moves with the fingers
        twoFingers(photo, new float[]{100, 150, 200, 150}, new float[]{100, 200, 200, 200});
        assertEquals(255, BodyBuilderEdit.getAlpha(editor));
        assertEquals(50, matrix(photo)[Matrix.MTRANS_Y] - m3[Matrix.MTRANS_Y], 0.5);
    }

    @Test
    public void historyStepsAndFlips() {
        open();
        slider history = slider.data_saving_list.get(0);
        Drawable photo = editor.binding.imgView1.getDrawable();
        // before any step the flips, back and forward do nothing
        editor.binding.flip.performClick();
        editor.binding.flipSuit.performClick();
        editor.binding.nextButton.performClick();
        assertSame(photo, editor.binding.imgView1.getDrawable());
        assertEquals(0, history.getLen());
        cell(5).shapeButton.performClick();
        // forward: to step 1 (one past the single step shows that step), no further
        editor.binding.nextButton.performClick();
        assertEquals(1, BodyBuilderEdit.getImageCount(editor));
        Bitmap shown = ((BitmapDrawable) editor.binding.imgView1.getDrawable()).getBitmap();
        assertTrue(shown.sameAs(((BitmapDrawable) history.imageArrayList.get(0)).getBitmap()));
        editor.binding.nextButton.performClick();
        assertEquals(1, BodyBuilderEdit.getImageCount(editor));
        // flip: the shown picture is kept as step 1, then mirrored
        Drawable before = editor.binding.imgView1.getDrawable();
        editor.binding.flip.performClick();
        assertEquals(2, history.getLen());
        assertSame(before, history.imageArrayList.get(1));
        assertTrue(((BitmapDrawable) editor.binding.imgView1.getDrawable()).getBitmap().sameAs(BodyBuilderEdit.flip(shown, 2)));
        // flip suit: the suit is kept as step 1, then mirrored
        Drawable suit = editor.binding.topimage.getDrawable();
        editor.binding.flipSuit.performClick();
        assertSame(suit, history.imageArrayList.get(1));
        assertTrue(((BitmapDrawable) editor.binding.topimage.getDrawable()).getBitmap().sameAs(BodyBuilderEdit.flip(((BitmapDrawable) suit).getBitmap(), 2)));
        // back to step 0, not below; forward again to step 1
        editor.binding.previousButton.performClick();
        editor.binding.previousButton.performClick();
        assertEquals(0, BodyBuilderEdit.getImageCount(editor));
        editor.binding.nextButton.performClick();
        assertTrue(((BitmapDrawable) editor.binding.imgView1.getDrawable()).getBitmap().sameAs(((BitmapDrawable) suit).getBitmap()));
    }

    @Test
    public void faceAndBodyTintsAndErase() throws Exception {
        open();
        cell(3).shapeButton.performClick();
        editor.binding.faceColor.performClick();
        assertEquals(View.VISIBLE, editor.binding.ColorScrollSkinLay.getVisibility());
        LinearLayout strip = (LinearLayout) editor.binding.ColorScrollSkin.getChildAt(0);
        assertEquals(38, strip.getChildCount());
        // button 6 is colour code 5: the photo is multiplied by it
        ((LinearLayout) strip.getChildAt(5)).getChildAt(0).performClick();
        assertEquals(new PorterDuffColorFilter(Color.parseColor("#DDB9A4"), PorterDuff.Mode.MULTIPLY), editor.binding.imgView1.getColorFilter());
        assertNull(editor.binding.topimage.getColorFilter());
        Screens.png(editor, "bodybuilder");
        editor.binding.bodyColor.performClick();
        ((LinearLayout) strip.getChildAt(9)).getChildAt(0).performClick();
        assertEquals(new PorterDuffColorFilter(Color.parseColor("#FFE3C5"), PorterDuff.Mode.MULTIPLY), editor.binding.topimage.getColorFilter());
        // button 1 takes the tint off
        ((LinearLayout) strip.getChildAt(0)).getChildAt(0).performClick();
        assertNull(editor.binding.topimage.getColorFilter());
        // erase puts the default suit img_0 back, untinted
        editor.binding.bodyColor.performClick();
        ((LinearLayout) strip.getChildAt(9)).getChildAt(0).performClick();
        editor.binding.erase.performClick();
        assertNull(editor.binding.topimage.getColorFilter());
        Bitmap img0 = BitmapFactory.decodeResource(editor.getResources(), R.drawable.img_0);
        assertTrue(((BitmapDrawable) editor.binding.topimage.getDrawable()).getBitmap().sameAs(img0));
    }

    @Test
    public void doneWritesTheLayersAndOpensTheEraser() throws Exception {
        open();
        cell(3).shapeButton.performClick();
        editor.findViewById(R.id.done).performClick();
        for (int i = 0; i < 250 && shadowOf(editor).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(Eraser.class.getName(), next.getComponent().getClassName());
        assertEquals(dir.getAbsolutePath(), next.getStringExtra("suit"));
        assertEquals(dir.getAbsolutePath(), next.getStringExtra("zoom"));
        assertEquals("BodyBuilderSuit", next.getStringExtra("category"));
        assertTrue(editor.isFinishing());
        // temp_img.png: photo and suit composed; temp_img1.png: the photo alone, same size
        Bitmap composed = BitmapFactory.decodeStream(new FileInputStream(new File(dir, "temp_img.png")));
        Bitmap photo = BitmapFactory.decodeStream(new FileInputStream(new File(dir, "temp_img1.png")));
        int cx = composed.getWidth() / 2, cy = composed.getHeight() / 2;
        assertEquals(composed.getWidth(), photo.getWidth());
        assertEquals(BROWN, composed.getPixel(cx, cy));
        assertEquals(Color.BLUE, photo.getPixel(cx, cy));
        // left of the suit (transparent in its outer 10/64) the photo shows
        assertEquals(Color.BLUE, composed.getPixel(cx - composed.getHeight() * 28 / 64, cy));
        assertEquals(Color.TRANSPARENT, photo.getPixel(2, 2));
        // the recipe of the layers: the suit step, then the composed picture
        assertEquals("img_ 1 img_ temp:" + dir.getAbsolutePath() + " 0",
                editor.getSharedPreferences("CurrentScreenImage", 0).getString("currentClickedItemPath", null));
        assertEquals(1, Eraser.currentPosition);
        assertEquals(0, slider.data_saving_list.get(0).getLen());
    }
}
