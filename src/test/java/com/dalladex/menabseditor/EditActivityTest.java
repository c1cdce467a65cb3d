/*
 * Exercises the before/after collage screen under Robolectric with native graphics. setUp starts
 * the content server and stores frames gym_1, gym_2 and gym_4 as PNG bytes in DBHelperAd; gym_6 is
 * left out so the download path runs. Tests open the screen at position 0, add photos through
 * Photos.pick on the first or second side, and read colours from a snapshot of rootLayout. Every
 * frame is 160 x 200 with a 10 px border, so (3, 3) shows the frame colour and x = 40 and x = 120
 * fall in the first and second photo.
 */
package com.dalladex.menabseditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileInputStream;
import java.util.concurrent.TimeUnit;

import contentserver.ContentServer;

/** The before/after editor: a stored frame, its strip, two photos, flip, swap, filters, and done. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// Instrumenting EditActivity makes its System.loadLibrary (of the photo filters) a no-op.
@Config(instrumentedPackages = "com.dalladex.menabseditor.EditActivity")
public class EditActivityTest {
    private static final int RED = Color.RED, BLUE = Color.BLUE, GREEN = Color.GREEN;
    /**
     * Started in setUp and stopped in tearDown, so no test's server outlives it.
     */
    private ContentServer server;

    /** A 160x200 frame: a 10 px border in the colour, clear inside. */
    private static byte[] frame(int color) {
        // Fills the whole bitmap with the colour, then CLEAR-paints from (10, 10) to (150, 190),
        // leaving a 10 px opaque border around a transparent middle where the photos show through.
        Bitmap frame = Bitmap.createBitmap(160, 200, Bitmap.Config.ARGB_8888);
        frame.eraseColor(color);
        Paint clear = new Paint();
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        new Canvas(frame).drawRect(10, 10, 150, 190, clear);
        // Returned as encoded bytes because InsertImages stores them in that form.
        return Photos.png(frame);
    }

    @Before
    public void setUp() throws Exception {
        // The lock on frame 2 in the strip test relies on this flag being off.
        MyApplicationClass.isadsremoved = false;
        server = ContentServer.startForApp();
        DBHelperAd db = new DBHelperAd(RuntimeEnvironment.getApplication());
        // Only frames 1, 2 and 4 are stored; frame 6 has to come from the server.
        db.InsertImages("gym_1", frame(Color.BLACK));
        db.InsertImages("gym_2", frame(Color.MAGENTA));
        db.InsertImages("gym_4", frame(Color.YELLOW));
        db.close();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static EditActivity open() throws Exception {
        EditActivity editor = Screens.start(EditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditActivity.class).putExtra("position", 0));
        Photos.waitFor(() -> editor.frameView != null);
        return editor;
    }

    private static void add(EditActivity editor, View side, Bitmap picture) throws Exception {
        Photos.pick(editor, picture, editor.binding.addimagebutton, side, editor.binding.gallery);
    }

    private static EditActivity openWithRedAndBlue() throws Exception {
        EditActivity editor = open();
        // Solid colours on both halves make every point in each 80 px slot unambiguous.
        add(editor, editor.binding.firstimage, Photos.halves(100, 100, RED, RED));
        add(editor, editor.binding.secondimage, Photos.halves(100, 100, BLUE, BLUE));
        return editor;
    }

    /** Colour at (x, y) of the collage as drawn: the frame (10 px border) over the photos (80 px each). */
    private static int pixel(EditActivity editor, int x, int y) {
        return Photos.shot(editor.binding.rootLayout).getPixel(x, y);
    }

    private static View strip(EditActivity editor, int frame, int id) throws Exception {
        // Frames are numbered from 1 and adapter positions from 0, so frame n is holder n - 1; the
        // wait covers the list not having laid out that item yet.
        Photos.waitFor(() -> editor.binding.framesScrollview.findViewHolderForAdapterPosition(frame - 1) != null);
        return editor.binding.framesScrollview.findViewHolderForAdapterPosition(frame - 1).itemView.findViewById(id);
    }

    @Test
    public void stripSwitchesToAStoredFrameButNotToALockedOne() throws Exception {
        EditActivity editor = open();
        // Black is gym_1's border, the frame at position 0.
        assertEquals(Color.BLACK, pixel(editor, 3, 3));
        strip(editor, 2, R.id.imageView1).performClick();
        // Still 1, the first frame: the locked frame 2 was not taken even though gym_2 is stored.
        assertEquals(1, editor.framePosition);
        strip(editor, 2, R.id.subscribe_button1).performClick();
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());

        strip(editor, 4, R.id.imageView1).performClick();
        // The new frame is not ready right after the click, so both the template bitmap and the
        // frame view are waited for before sampling.
        Photos.waitFor(() -> editor.templateBitmap != null && editor.frameView != null);
        assertEquals(4, editor.framePosition);
        // Yellow is gym_4's border.
        assertEquals(Color.YELLOW, pixel(editor, 3, 3));
    }

    @Test
    public void stripDownloadsAFrameThatIsNotStoredAndThenSwitchesToIt() throws Exception {
        EditActivity editor = open();
        // Frame 6 is not in the database, so its cell offers the download layout.
        assertEquals(View.VISIBLE, strip(editor, 6, R.id.show_downlaod_layout).getVisibility());
        strip(editor, 6, R.id.downlaod_button1).performClick();
        DBHelperAd db = new DBHelperAd(editor);
        // ExistTrendyName gives back the name once the gym_6 row exists, which marks the download
        // as stored.
        Photos.waitFor(() -> "gym_6".equals(db.ExistTrendyName("gym_6")));
        // The download layout is hidden only once position 5, frame 6, is rebound after the
        // download.
        Photos.waitFor(() -> {
            RecyclerView.ViewHolder holder = editor.binding.framesScrollview.findViewHolderForAdapterPosition(5);
            return holder != null && holder.itemView.findViewById(R.id.show_downlaod_layout).getVisibility() == View.GONE;
        });
        strip(editor, 6, R.id.imageView1).performClick();
        // 6 is the frame number, counted from 1 as 4 was above.
        Photos.waitFor(() -> editor.framePosition == 6 && editor.frameView != null);
    }

    @Test
    public void addsTheFirstImageFromTheGalleryAndTheSecondFromTheCamera() throws Exception {
        EditActivity editor = open();
        add(editor, editor.binding.firstimage, Photos.halves(100, 100, RED, RED));
        // The same as add() but with the camera as the source, so both sources end on one canvas.
        Photos.pick(editor, Photos.halves(100, 100, BLUE, BLUE),
                editor.binding.addimagebutton, editor.binding.secondimage, editor.binding.camera);
        assertEquals(RED, pixel(editor, 40, 100));
        assertEquals(BLUE, pixel(editor, 120, 100));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // past the ad
        Screens.png(editor, "edit-before-after");
    }

    @Test
    public void flipMirrorsTheChosenImage() throws Exception {
        EditActivity editor = open();
        // Red on the left half and green on the right of the photo in the 80 px first slot: x = 20
        // is in its left half and x = 60 in its right.
        add(editor, editor.binding.firstimage, Photos.halves(100, 100, RED, GREEN));
        assertEquals(RED, pixel(editor, 20, 100));
        editor.binding.flipbutton.performClick();
        // flipbutton only opens the flip choices; firstflip mirrors the first photo, which swaps
        // its two halves.
        editor.binding.firstflip.performClick();
        assertEquals(GREEN, pixel(editor, 20, 100));
        assertEquals(RED, pixel(editor, 60, 100));
    }

    @Test
    public void swapExchangesTheTwoImages() throws Exception {
        EditActivity editor = openWithRedAndBlue();
        // After the swap, blue fills the first 80 px slot and red the second.
        editor.binding.swapbutton.performClick();
        assertEquals(BLUE, pixel(editor, 40, 100));
        assertEquals(RED, pixel(editor, 120, 100));
    }

    @Test
    public void eachFilterWorksOnTheChosenImageFromItsOriginal() throws Exception {
        EditActivity editor = open();
        add(editor, editor.binding.firstimage, Photos.halves(100, 100, Color.rgb(200, 100, 50), Color.rgb(60, 120, 180)));
        add(editor, editor.binding.secondimage, Photos.halves(100, 100, BLUE, BLUE));
        // The bitmaps before any filter, compared with sameAs after each one.
        Bitmap original = editor.leftBitmap, second = editor.rightBitmap;
        editor.binding.effectsbutton.performClick();
        editor.binding.filtert1stimg.performClick();
        // Filter2 to Filter20 are looked up by resource name. Each must change the left bitmap,
        // and Filter1 must give it back pixel for pixel, which holds only if every filter starts
        // from the stored original and not from the last result.
        for (int n = 2; n <= 20; n++) {
            editor.findViewById(editor.getResources().getIdentifier("Filter" + n, "id", editor.getPackageName())).performClick();
            assertFalse("Filter" + n, editor.leftBitmap.sameAs(original));
            editor.binding.Filter1.performClick();
            assertTrue("Filter1 after Filter" + n, editor.leftBitmap.sameAs(original));
        }
        // Filters chosen for the first image never touch the second.
        assertTrue(editor.rightBitmap.sameAs(second));
    }

    @Test
    public void doneSavesTheCollageAndOpensEffectsForFrames() throws Exception {
        EditActivity editor = openWithRedAndBlue();
        editor.binding.donebutton.performClick();
        Intent effects = shadowOf(editor).getNextStartedActivity();
        assertEquals(EffectsActivity.class.getName(), effects.getComponent().getClassName());
        assertEquals("frames", effects.getStringExtra("category"));
        // The folder comes from the image_effects extra and the file is always named temp_img.png.
        File saved = new File(effects.getStringExtra("image_effects"), "temp_img.png");
        // The app_ prefix is the one Android gives folders made with getDir under the app's data
        // directory.
        assertEquals(new File(editor.getApplicationInfo().dataDir, "app_SunsetPhotoEditor"), saved.getParentFile());
        Bitmap collage = BitmapFactory.decodeStream(new FileInputStream(saved));
        // 200 px is the frame's height, so the collage is saved at frame size with the border at
        // (3, 3) and the photos at x 40 and 120.
        assertEquals(200, collage.getHeight());
        assertEquals(Color.BLACK, collage.getPixel(3, 3));
        assertEquals(RED, collage.getPixel(40, 100));
        assertEquals(BLUE, collage.getPixel(120, 100));
        assertTrue(editor.isFinishing());
    }

    @Test
    public void leavingBeforeTheDelayedInterstitialDoesNotCrash() {
        AdmobConsent.sharedPreferences_consent = RuntimeEnvironment.getApplication().getSharedPreferences("AdmobConsent", 0);
        AdmobConsent.sharedPreferences_consent.edit().putBoolean("consent", true).commit();
        new FullScreenAds(RuntimeEnvironment.getApplication());
        // Consent is stored and FullScreenAds built before the editor opens, so an interstitial is
        // already loaded when the delayed show comes due.
        ShadowLooper.idleMainLooper(); // the interstitial loads
        ActivityController<EditActivity> editor = Robolectric.buildActivity(EditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditActivity.class).putExtra("position", 0)).setup();
        AdmobConsent.sharedPreferences_consent = null;
        editor.pause().stop().destroy(); // before the interstitial, shown two seconds after opening
        // Running the clock past the two seconds fires the delayed show after the activity is
        // destroyed; the test passes if no exception escapes.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }
}
