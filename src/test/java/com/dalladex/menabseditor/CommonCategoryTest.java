/*
 * Robolectric tests that drive the CommonCategory screen through its view binding and check what
 * it shows. Before every test the static ad and subscription flags are reset, consent is stored,
 * and a plain blue 300 x 400 picture is written as temp_img.png. open() then starts the screen on
 * that folder with the category "BodyBuilderSuit", closing any screen a test opened before. cell()
 * binds grid holders directly, so lock states can be read for any position. The tests cover the
 * per-family lock pattern, gestures and flips, tint and opacity with done, cancel and reset,
 * rewarded unlocks kept in the "Button_Points" preferences, and the hand-over to EffectsActivity
 * on save.
 */
package com.dalladex.menabseditor;

import static com.dalladex.menabseditor.BodyBuilderEditTest.*;
import static com.dalladex.menabseditor.EraserTest.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.*;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

/** Accessories and tattoo stickers: families and their locks, editing, unlock by reward, save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommonCategoryTest {
    /**
     * Index f of these arrays matches family(f), and each family's first sticker is the drawable
     * PREFIX[f] + "_1".
     */
    static final String[] PREFIX = {"hair", "glasses", "mustache", "earring", "tattoo", "men", "boy", "text", "colour", "other"};
    /**
     * How many stickers each family's grid holds, in PREFIX order.
     */
    static final int[] COUNT = {70, 32, 40, 36, 29, 72, 72, 20, 72, 40};
    // locked: positions 2 and 3 of every four, up to this one (tattoo: none)
    static final int[] LAST_LOCKED = {67, 35, 39, 30, -1, 47, 47, 19, 47, 34};
    /**
     * Kept between calls so open() can pause, stop and destroy the previous screen before building
     * a new one.
     */
    private ActivityController<CommonCategory> controller;
    private CommonCategory cc;
    private com.dalladex.menabseditor.databinding.ActivityCommonCategoryBinding b;

    @Before
    public void photo() throws Exception {
        // These fields are static, so each test sets them here rather than inheriting what an
        // earlier test left: not subscribed, no interstitial loaded and consent already given.
        MyApplicationClass.isadsremoved = false;
        FullScreenAds.interstitialAd_admob = null;
        SharedPreferences consent = RuntimeEnvironment.getApplication().getSharedPreferences("AdmobConsent", 0);
        // commit writes synchronously, so the value is in place before the screen is opened.
        consent.edit().putBoolean("consent", true).commit();
        AdmobConsent.sharedPreferences_consent = consent;
        save(plain(Color.BLUE, 300, 400), "temp_img.png"); // the picture as Eraser leaves it
    }

    /** Opens the screen; one opened before is left (destroyed) first. */
    private void open() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // setup() takes the activity through create, start and resume; the "commonCat" extra is
        // the folder that holds temp_img.png.
        controller = Robolectric.buildActivity(CommonCategory.class, new Intent(RuntimeEnvironment.getApplication(), CommonCategory.class)
                .putExtra("commonCat", dir().getAbsolutePath()).putExtra("category", "BodyBuilderSuit")).setup();
        // Runs the tasks the screen posted while starting, so its views are ready before the test
        // reads them.
        ShadowLooper.idleMainLooper();
        cc = controller.get();
        b = cc.binding;
    }

    /** The grid cell at position p of the family shown, bound by its adapter. */
    private CommonCategory.StickerAdapter.MyViewHolder cell(int p) {
        // Creating and binding a holder directly skips the RecyclerView's layout, so positions
        // that would be off screen, such as 67 of the hair family, can still be checked, and each
        // call reflects the state at bind time.
        RecyclerView grid = b.stickersscrollview;
        CommonCategory.StickerAdapter adapter = (CommonCategory.StickerAdapter) grid.getAdapter();
        CommonCategory.StickerAdapter.MyViewHolder holder = adapter.createViewHolder(grid, adapter.getItemViewType(p));
        adapter.bindViewHolder(holder, p);
        return holder;
    }

    /** The sticker shows that drawable (tints and opacity aside). */
    private boolean shows(String name) {
        // getIdentifier finds the drawable by name, such as "glasses_1", and sameAs compares its
        // pixels with what the top image view shows now.
        int id = cc.getResources().getIdentifier(name, "drawable", cc.getPackageName());
        return shown(b.topImageView).sameAs(BitmapFactory.decodeResource(cc.getResources(), id));
    }

    /**
     * The order matches PREFIX, so family(4) is the tattoo button and family(9) the "other" one.
     */
    private View family(int f) {
        return new View[]{b.hairStyle, b.glasses, b.mustach, b.earRings, b.tatoos,
                b.menTatoo, b.boyTatoo, b.textTatoo, b.colorTatoo, b.othersTatoo}[f];
    }

    /**
     * Chooses family f and then its first sticker, so pick(1) puts glasses_1 on the picture.
     */
    private void pick(int f) {
        family(f).performClick();
        cell(0).shapeButton.performClick();
    }

    @Test
    public void aStickerOfEachFamilyAndTheLockRule() throws Exception {
        open();
        for (int f = 0; f < PREFIX.length; f++) {
            family(f).performClick();
            assertEquals(PREFIX[f], COUNT[f], b.stickersscrollview.getAdapter().getItemCount());
            for (int p = 0; p < COUNT[f]; p++) {
                // For hair (LAST_LOCKED 67) positions 66 and 67 are locked and 68 and 69 are not;
                // for glasses LAST_LOCKED 35 lies past its last position 31, so every position
                // with p % 4 of 2 or 3 is locked; for tattoo (-1) none is.
                boolean locked = p % 4 >= 2 && p <= LAST_LOCKED[f];
                assertEquals(PREFIX[f] + " " + p, locked ? View.VISIBLE : View.GONE, cell(p).lockLayout.getVisibility());
            }
            cell(0).shapeButton.performClick();
            assertTrue(PREFIX[f], shows(PREFIX[f] + "_1"));
        }
        // The loop leaves the "other" family shown, where position 2 is locked (2 % 4 = 2 and 2 <=
        // 34), so its lock button leads to the subscription screen.
        cell(2).lockButton.performClick();
        assertEquals(SubscriptionActivity.class, next(cc));
        MyApplicationClass.isadsremoved = true; // as set from a stored subscription: nothing locked
        // Clicking the family again re-binds the grid, so the lock is worked out anew with the
        // flag now set.
        family(0).performClick();
        assertEquals(View.GONE, cell(2).lockLayout.getVisibility());
    }

    @Test
    public void moveScaleRotateTiltFlip() {
        open();
        pick(9);
        gestures(b.topImageView, 0.4f);
        assertEquals(255, cc.alpha); // tilt leaves it opaque
        // flip: first top to bottom, then left to right
        Bitmap before = shown(b.topImageView);
        // Each tap flips the picture as it is now, so the second expected bitmap is built from
        // once, not from before.
        b.flipview.performClick();
        Bitmap once = shown(b.topImageView);
        assertTrue(once.sameAs(CommonCategory.flip(before, 1)));
        b.flipview.performClick();
        assertTrue(shown(b.topImageView).sameAs(CommonCategory.flip(once, 2)));
    }

    @Test
    public void tintsOpacityCancelDoneReset() throws Exception {
        open();
        b.color1.performClick(); // no sticker yet: nothing to tint
        assertNull(b.topImageView.getColorFilter());
        pick(1);
        b.Colors.performClick();
        assertEquals(View.VISIBLE, b.ColorScroll.getVisibility());
        b.color1.performClick();
        assertEquals(tint("#FF8000"), b.topImageView.getColorFilter());
        b.color0.performClick();
        assertNull(b.topImageView.getColorFilter());
        // The slider value reaches the image alpha unchanged: progress 100 gives alpha 100.
        b.seekbarOpacity.setProgress(100);
        assertEquals(100, b.topImageView.getImageAlpha());
        ShadowLooper.idleMainLooper();
        Screens.png(cc, "commoncategory");
        // done keeps the sticker, cancel takes it off
        b.done.performClick();
        assertEquals(View.GONE, b.stickerAdjustLayout.getVisibility());
        assertTrue(shows("glasses_1"));
        pick(2);
        // Cancel sets the top image to the transparent drawable, dropping the mustache just
        // picked.
        b.cancel.performClick();
        assertTrue(shows("transparent"));
        // reset: no keeps the sticker, yes takes it off
        pick(3);
        // The first tap only shows the confirm layout; the sticker goes only after resetYes.
        b.reset.performClick();
        assertEquals(View.VISIBLE, b.resetLayout.getVisibility());
        b.resetNo.performClick();
        assertEquals(View.GONE, b.resetLayout.getVisibility());
        assertTrue(shows("earring_1"));
        b.reset.performClick();
        b.resetYes.performClick();
        assertTrue(shows("transparent"));
    }

    @Test
    public void rewardedAdUnlocksAPackForGood() throws Exception {
        open();
        assertEquals(View.VISIBLE, b.menLayLock1.getVisibility());
        // The lock only opens the pro layout, which offers the subscription (probutton1) or a
        // rewarded ad (watchad).
        b.stickerLock1.performClick();
        assertEquals(View.VISIBLE, b.prolayout.getVisibility());
        b.probutton1.performClick();
        assertEquals(SubscriptionActivity.class, next(cc));
        b.watchad.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, b.menLayLock1.getVisibility());
        assertEquals(View.GONE, b.prolayout.getVisibility());
        assertNull(cc.rewardAd1); // a watched ad is used up
        // slot 4 has its own ad unit: the first tap loads it, the next one shows it
        b.stickerLock4.performClick();
        b.watchad.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, b.menLayLock4.getVisibility());
        b.watchad.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, b.menLayLock4.getVisibility());
        // Unlocks are stored as one boolean per pack, so sticker_2, never watched, reads false.
        SharedPreferences points = cc.getSharedPreferences("Button_Points", 0);
        assertTrue(points.getBoolean("sticker_1", false));
        assertFalse(points.getBoolean("sticker_2", false));
        assertTrue(points.getBoolean("sticker_4", false));
        // opened again: those two packs stay open, the others locked
        open();
        assertEquals(View.GONE, b.menLayLock1.getVisibility());
        assertEquals(View.VISIBLE, b.menLayLock2.getVisibility());
        assertEquals(View.VISIBLE, b.menLayLock3.getVisibility());
        assertEquals(View.GONE, b.menLayLock4.getVisibility());
    }

    @Test
    public void saveOpensTheEffectsWithOrWithoutTheInterstitial() throws Exception {
        // with the interstitial loaded, save shows it one time in two: again until it was shown;
        // each run picks the same sticker as the screen left before
        for (int run = 0; run < 20; run++) {
            // Run 0 saves with no interstitial, so the plain path to EffectsActivity is checked
            // before any ad is involved.
            boolean loaded = run > 0;
            open();
            pick(0);
            b.done.performClick();
            // Set after done and before save, so the save tap sees it.
            FullScreenAds.interstitialAd_admob = loaded ? new InterstitialAd() : null;
            b.save.performClick();
            // The next activity does not appear at once, so the test waits for it before reading
            // its extras.
            waitFor(() -> shadowOf(cc).peekNextStartedActivity() != null);
            Intent next = shadowOf(cc).getNextStartedActivity();
            assertEquals(EffectsActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(dir().getAbsolutePath(), next.getStringExtra("image_effects"));
            assertEquals("BodyBuilderSuit", next.getStringExtra("category"));
            // The screen finishes itself after starting EffectsActivity; waiting for that lets the
            // rewritten file be read.
            waitFor(cc::isFinishing);
            // the picture as shown, also in MenAbsEditor/Temp: hair_1 (grey middle) at 0.4 from 0.3
            Bitmap saved = load("temp_img.png");
            int w = cc.imageWidth, h = cc.imageHeight;
            assertEquals(w, saved.getWidth());
            // A corner pixel keeps the blue of the photo written in photo().
            assertEquals(Color.BLUE, saved.getPixel(2, 2));
            assertEquals(Color.rgb(66, 66, 66), saved.getPixel((int) (0.3f * w + 12.8f), (int) (0.3f * h + 12.8f)));
            assertTrue(new File(Environment.getExternalStorageDirectory(), "MenAbsEditor/Temp/Temp_100.png").isFile());
            // Showing the interstitial sets the static field back to null, which ends the test;
            // otherwise the next run opens a new screen and tries again.
            if (loaded && FullScreenAds.interstitialAd_admob == null) {
                return;
            }
        }
        fail("the interstitial was never shown");
    }
}
