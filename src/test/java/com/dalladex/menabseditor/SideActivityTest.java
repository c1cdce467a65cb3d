/*
 * Drives the SideActivity collage under Robolectric with native graphics. Each test opens it with
 * a "categ" extra, fills slots through Photos.pick, and then checks either pixels of a shot of
 * binding.root or the image matrices of imageView1 and imageView2. Every pixel read first waits
 * until no layout is pending, so a click or seekbar change is drawn before it is sampled. setUp
 * sets the static MyApplicationClass.isadsremoved to false, because the value outlives a test.
 */
package com.dalladex.menabseditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/** The collage: two slots side by side (or top and bottom), their photos, textures, borders, save and share. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SideActivityTest {
    private static final int RED = Color.RED, BLUE = Color.BLUE, GREEN = Color.GREEN;

    @Before
    public void setUp() {
        MyApplicationClass.isadsremoved = false;
    }

    /**
     * Starts SideActivity through Screens.start with the "categ" extra. The tests use "side" for
     * the left and right layout and "top" for the stacked one.
     */
    private static SideActivity open(String categ) {
        return Screens.start(SideActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SideActivity.class).putExtra("categ", categ));
    }

    /**
     * Passes the add button, the slot and the gallery button to Photos.pick, so the picture
     * arrives as a gallery pick. The camera test calls Photos.pick itself with the camera button
     * instead.
     */
    private static void add(SideActivity collage, View slot, Bitmap picture) throws Exception {
        Photos.pick(collage, picture, collage.binding.addimages, slot, collage.binding.gallery);
    }

    /**
     * Both halves get the same colour, so the left slot holds solid red and the right slot solid
     * blue.
     */
    private static SideActivity openWithRedAndBlue() throws Exception {
        SideActivity collage = open("side");
        add(collage, collage.binding.topAdd, Photos.halves(100, 60, RED, RED));
        add(collage, collage.binding.bottomAdd, Photos.halves(100, 60, BLUE, BLUE));
        return collage;
    }

    /** Colour at (x, y) of the 320x230 canvas: slots inside 5 px spacing; a photo (192 px) starts at its slot's corner. */
    private static int pixel(SideActivity collage, int x, int y) throws InterruptedException {
        // Screenshots taken during a relayout would show the old sizes, so the read waits for
        // layout to settle first.
        Photos.waitFor(() -> !collage.binding.root.isLayoutRequested());
        return Photos.shot(collage.binding.root).getPixel(x, y);
    }

    private static float matrix(ImageView image, int index) {
        // The image matrix has nine affine values, read by Matrix index constants such as MTRANS_Y
        // or MSCALE_X.
        float[] values = new float[9];
        image.getImageMatrix().getValues(values);
        return values[index];
    }

    @Test
    public void addsAPhotoToEachSlotFromGalleryAndCamera() throws Exception {
        SideActivity collage = open("side");
        add(collage, collage.binding.topAdd, Photos.halves(100, 60, RED, RED));
        collage.binding.swap.performClick(); // with one photo, swap and flip do nothing
        collage.binding.flip.performClick();
        // The second photo comes through the camera button rather than the gallery.
        Photos.pick(collage, Photos.halves(100, 60, BLUE, BLUE),
                collage.binding.addimages, collage.binding.bottomAdd, collage.binding.camera);
        // x 80 falls in the left 160 px cell and x 240 in the right one of the 320 px canvas.
        assertEquals(RED, pixel(collage, 80, 100));
        assertEquals(BLUE, pixel(collage, 240, 100));
        Screens.png(collage, "side-collage");
    }

    @Test
    public void dragMovesAndPinchZoomsEachPhoto() throws Exception {
        SideActivity collage = openWithRedAndBlue();
        ImageselectionTest.touch(collage.imageView1, MotionEvent.ACTION_DOWN, 50, 50);
        ImageselectionTest.touch(collage.imageView1, MotionEvent.ACTION_MOVE, 50, 90);
        ImageselectionTest.touch(collage.imageView1, MotionEvent.ACTION_UP, 50, 90);
        // A drag from y 50 to y 90 leaves a y translation of 40 in the first photo's matrix.
        assertEquals(40f, matrix(collage.imageView1, Matrix.MTRANS_Y), 0.01f);

        ImageselectionTest.touch(collage.imageView2, MotionEvent.ACTION_DOWN, 0, 100);
        // The second finger's index is shifted into the action so the view sees a two-finger
        // gesture. With the first finger fixed at x 0, the spread from 200 to 400 doubles the
        // finger distance, and the scale must pass 1.3.
        ImageselectionTest.touch(collage.imageView2, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 100, 200, 100);
        ImageselectionTest.touch(collage.imageView2, MotionEvent.ACTION_MOVE, 0, 100, 300, 100);
        ImageselectionTest.touch(collage.imageView2, MotionEvent.ACTION_MOVE, 0, 100, 400, 100);
        assertTrue(matrix(collage.imageView2, Matrix.MSCALE_X) > 1.3f);
    }

    @Test
    public void swapExchangesThePhotos() throws Exception {
        SideActivity collage = openWithRedAndBlue();
        collage.binding.swap.performClick();
        // After the swap, the left slot shows blue and the right slot shows red.
        assertEquals(BLUE, pixel(collage, 80, 100));
        assertEquals(RED, pixel(collage, 240, 100));
    }

    @Test
    public void flipMirrorsBothPhotosTopAndBottom() throws Exception {
        // In the "top" layout the slots stack, so y 50 samples the upper slot and y 170 the lower
        // one. Each picture is red on its left half and green on its right.
        SideActivity collage = open("top");
        add(collage, collage.binding.topAdd, Photos.halves(100, 60, RED, GREEN));
        add(collage, collage.binding.bottomAdd, Photos.halves(100, 60, RED, GREEN));
        assertEquals(RED, pixel(collage, 50, 50));
        assertEquals(GREEN, pixel(collage, 150, 170));
        // Flip mirrors each photo left to right, so the two colours trade sides in both slots.
        collage.binding.flip.performClick();
        assertEquals(GREEN, pixel(collage, 50, 50));
        assertEquals(RED, pixel(collage, 150, 50));
        assertEquals(GREEN, pixel(collage, 50, 170));
        assertEquals(RED, pixel(collage, 150, 170));
        Screens.png(collage, "side-top-bottom");
    }

    @Test
    public void textureButtonsSetTheirPattern() throws Exception {
        SideActivity collage = open("side");
        collage.binding.texture.performClick();
        // Each row pairs a button id with the drawable id its click must set as patternLayout's
        // background.
        int[][] buttonToPattern = {{R.id.effectimage2, R.drawable.app_pattern12}, {R.id.effectimage38, R.drawable.app_pattern38}};
        int[] shown = new int[2];
        for (int i = 0; i < 2; i++) {
            collage.findViewById(buttonToPattern[i][0]).performClick();
            assertEquals(buttonToPattern[i][1], shadowOf(collage.patternLayout.getBackground()).getCreatedFromResId());
            // x 2 lies inside the 5 px spacing, so it samples the pattern itself. The two patterns
            // must give different colours there.
            shown[i] = pixel(collage, 2, 100);
        }
        assertNotEquals(shown[0], shown[1]);
    }

    /** Left slot: spacing 30 puts it at x 30..130 of its 160 px cell; background space 20 rings it white at 20..30. */
    @Test
    public void bordersSetSpacingBackgroundSpaceAndCorners() throws Exception {
        SideActivity collage = open("side");
        // At the start, x 2 shows the pattern and x 20 lies inside the left slot, so the two
        // colours differ.
        int pattern = pixel(collage, 2, 100), slot = pixel(collage, 20, 100);
        assertNotEquals(pattern, slot);
        collage.binding.borderadjust.performClick();
        // Spacing 30 moves the slot's left edge to x 30, so x 20 now shows the pattern.
        collage.binding.seekSpace.setProgress(30);
        assertEquals(pattern, pixel(collage, 20, 100));
        collage.binding.seekBgspace.setProgress(20);
        // White fills x 20 to 30 around the slot, while x 15 and the canvas corner stay pattern.
        assertEquals(Color.WHITE, pixel(collage, 25, 100));
        assertEquals(pattern, pixel(collage, 15, 100));
        assertEquals(pattern, pixel(collage, 1, 1));
        // After a corner radius of 200, the corner pixel (1, 1) no longer shows the pattern, while
        // the edge at (2, 100) still does.
        collage.binding.seekRoundCorner.setProgress(200);
        assertNotEquals(pattern, pixel(collage, 1, 1));
        assertEquals(pattern, pixel(collage, 2, 100));
    }

    @Test
    public void saveWritesTheCollageToTheGalleryAndSharesIt() throws Exception {
        SideActivity collage = openWithRedAndBlue();
        // Robolectric's media provider gives the first row id 1; the test takes what is written to it.
        ShadowContentResolver gallery = shadowOf(collage.getContentResolver());
        Uri row = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // Whatever the activity writes to row 1 is collected in written, so the saved image can be
        // decoded below.
        gallery.registerOutputStream(row, written);
        // Earlier starts are cleared so the next activity seen is the one save starts.
        shadowOf(collage).clearNextStartedActivities();
        collage.binding.save.performClick();
        // The test polls until save has started an activity instead of checking right after the
        // click.
        Photos.waitFor(() -> shadowOf(collage).peekNextStartedActivity() != null);

        ContentValues values = gallery.getInsertStatements().get(0).getContentValues();
        assertEquals("Pictures/Men Abs Photo Editor", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        // The saved bytes are sampled at the same points as the screen, so the file must match the
        // collage.
        Bitmap saved = BitmapFactory.decodeStream(new ByteArrayInputStream(written.toByteArray()));
        assertEquals(RED, saved.getPixel(80, 100));
        assertEquals(BLUE, saved.getPixel(240, 100));
        // Save shares through a chooser that wraps an ACTION_SEND whose stream is the same row 1
        // uri.
        Intent chooser = shadowOf(collage).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(row, share.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
