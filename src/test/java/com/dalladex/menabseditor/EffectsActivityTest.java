/*
 * Robolectric tests that open EffectsActivity on a folder holding a one-colour photo of (100, 120,
 * 140) and check its pixels and views after clicks, slider drags and synthetic touches. Each test
 * starts unsubscribed, with no stored ad consent and no purchases, and purchases are cleared again
 * afterwards. Small helpers read a pixel near the middle of the shown image, compare colours
 * within 2 per channel, drag sliders through their listener and build touch events at chosen
 * times. The save test registers MediaProvider under the MediaStore authority, so the saved PNG
 * lands in a file the test can decode and inspect.
 */
package com.dalladex.menabseditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.dalladex.menabseditor.StickerProperties.StickerTextView;
import com.dalladex.menabseditor.StickerProperties.StickerView1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** EffectsActivity: filters, sliders, backgrounds, stickers, text, watermark and save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectsActivityTest {
    /**
     * Kept so a test can pause and resume the screen after the subscription screen is finished.
     */
    private ActivityController<EffectsActivity> controller;

    @Before
    public void unsubscribedWithoutStoredConsent() {
        // The flags are static and the purchases outlive a test, so they are reset before and
        // after each test; null consent makes the screen store it on its first visit.
        MyApplicationClass.isadsremoved = false;
        AdmobConsent.sharedPreferences_consent = null;
        BillingClient.clearPurchasesForTest();
    }

    @After
    public void unsubscribe() {
        MyApplicationClass.isadsremoved = false;
        BillingClient.clearPurchasesForTest();
    }

    /** Opens the screen as its callers do: a folder holding temp_img.png (300 x 400, one colour) and the category. */
    private EffectsActivity open(String category) throws Exception {
        File dir = RuntimeEnvironment.getApplication().getDir("MenAbsPhotoEditor", 0);
        // Every call rewrites temp_img.png, so a second open() in one test starts from the same
        // photo.
        Bitmap photo = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(100, 120, 140));
        try (FileOutputStream out = new FileOutputStream(new File(dir, "temp_img.png"))) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The same two extras CommonCategory passes when it saves; "category" differs between
        // tests, e.g. "frames" or "BodyBuilderSuit".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EffectsActivity.class)
                .putExtra("image_effects", dir.getAbsolutePath()).putExtra("category", category);
        controller = Robolectric.buildActivity(EffectsActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    private static int shown(EffectsActivity a) {
        // Pixel (127, 170) is near the middle of the 255 x 340 canvas, away from borders and the
        // vignette's dark corners.
        return ((BitmapDrawable) a.binding.imageView1.getDrawable()).getBitmap().getPixel(127, 170);
    }

    private static void assertColor(int r, int g, int b, int color) {
        // A tolerance of 2 per channel absorbs rounding in the colour math; alpha is not compared,
        // and the hex value is the failure message.
        assertTrue(Integer.toHexString(color), Math.abs(Color.red(color) - r) <= 2
                && Math.abs(Color.green(color) - g) <= 2 && Math.abs(Color.blue(color) - b) <= 2);
    }

    private static void drag(SeekBar bar, int progress) {
        // Start and stop tracking wrap the progress change, so code that runs only when a drag
        // ends is reached too; the looper is then idled for work it posted.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        bar.setProgress(progress);
        listener.onStopTrackingTouch(bar);
        ShadowLooper.idleMainLooper();
    }

    private static void touch(View view, long time, int action, float x, float y) {
        // The offset is added to the event time; each call reads the clock anew, so offsets such
        // as 0, 10, 100 and 110 keep events in order and set the gaps a double tap is judged by.
        long base = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(base, base + time, action, x, y, 0));
    }

    private static View item(RecyclerView list, int position, int id) {
        // Idling first lets the list lay out its rows; findViewHolderForAdapterPosition gives null
        // for a row not laid out, which would fail here.
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void presetAndSlidersChangeThePhoto() throws Exception {
        EffectsActivity a = open("SixPackEditor");
        // Filter5 adds 30 to each channel: (100, 120, 140) becomes (130, 150, 170).
        a.findViewById(R.id.Filter5).performClick();
        assertColor(130, 150, 170, shown(a));
        a.binding.adjust.performClick();
        a.binding.smoothnessBtn.performClick();
        // Saturation at 0 turns the preset colour into one grey, about 147.
        drag(a.smoothnessSeekBar, 0);
        assertColor(147, 147, 147, shown(a));
        a.binding.ExpoBtn.performClick();
        // Exposure above its start of 100 lightens that grey, 160 giving about 207.
        drag(a.exposureSeekBar, 160);
        assertColor(207, 207, 207, shown(a));
        a.binding.resetImg.performClick();
        assertEquals(100, a.exposureSeekBar.getProgress());
        // brightness and contrast at their start positions leave the preset as it is; more
        // brightness lightens it
        drag(a.brightnessSeekBar, 25);
        assertColor(130, 150, 170, shown(a));
        drag(a.brightnessSeekBar, 30);
        // Five steps past the start of 25 lift each channel by about 51, 130 becoming 181.
        assertColor(181, 201, 221, shown(a));
        Screens.png(a, "effects-1-filtered");
    }

    @Test
    public void stickerIsAddedMovedScaledAndDeleted() throws Exception {
        EffectsActivity a = open("SixPackEditor");
        a.binding.stickers.performClick();
        item(a.binding.stickerrecyclerview, 0, R.id.stickerimage).performClick();
        // The first sticker added sits at index 0 and is placed in the root layout.
        StickerView1 sticker = (StickerView1) a.stickerViews.get(0);
        assertSame(a.binding.rootLayout, sticker.getParent());
        ShadowLooper.idleMainLooper();
        // sticker_1 (64 x 64, an orange star, one point up) sits in the middle of the 255 x 340 canvas
        touch(sticker, 0, MotionEvent.ACTION_DOWN, 127.5f, 170);
        touch(sticker, 10, MotionEvent.ACTION_MOVE, 167.5f, 220);
        touch(sticker, 20, MotionEvent.ACTION_UP, 167.5f, 220);
        // the resize handle (bottom right corner, 45 degrees from the centre) pulled twice as far
        // and turned on by 36 degrees: the points of the star go where its notches were
        touch(sticker, 30, MotionEvent.ACTION_DOWN, 199.5f, 252);
        touch(sticker, 40, MotionEvent.ACTION_MOVE, 167.5f + 14.16f, 220 + 89.39f);
        touch(sticker, 50, MotionEvent.ACTION_UP, 167.5f + 14.16f, 220 + 89.39f);
        Bitmap drawn = Bitmap.createBitmap(sticker.getWidth(), sticker.getHeight(), Bitmap.Config.ARGB_8888);
        // The sticker is drawn with editing off, and editing is turned back on before its delete
        // handle is touched.
        sticker.setInEdit(false);
        sticker.draw(new Canvas(drawn));
        assertColor(244, 81, 30, drawn.getPixel(167, 220));
        // A point that was straight up now lies at -90 + 36 = -54 degrees, about 44 px out, which
        // is (26, -36) from the centre.
        assertColor(244, 81, 30, drawn.getPixel(167 + 26, 220 - 36));
        // Straight up, 45 px out, is now a notch, and the old middle (127, 150) is empty after the
        // move.
        assertEquals(0, Color.alpha(drawn.getPixel(167, 220 - 45)));
        assertEquals(0, Color.alpha(drawn.getPixel(127, 150)));
        Screens.png(a, "effects-2-sticker");
        sticker.setInEdit(true);
        // the delete handle: the top left corner, turned with the star
        touch(sticker, 60, MotionEvent.ACTION_DOWN, 167.5f - 14.16f, 220 - 89.39f);
        assertNull(sticker.getParent());
        assertTrue(a.stickerViews.isEmpty());
    }

    @Test
    public void textIsTypedAndStyled() throws Exception {
        EffectsActivity a = open("SixPackEditor");
        a.binding.textsticker.performClick();
        // The text sticker just added is exposed as a.textView.
        StickerTextView text = a.textView;
        assertSame(a.binding.rootLayout, text.getParent());
        // a double tap opens the text dialog; the placeholder is not carried into the field
        touch(text, 0, MotionEvent.ACTION_DOWN, 150, 150);
        touch(text, 10, MotionEvent.ACTION_UP, 150, 150);
        // The second down comes 100 ms after the first, close enough to count as a double tap.
        touch(text, 100, MotionEvent.ACTION_DOWN, 150, 150);
        touch(text, 110, MotionEvent.ACTION_UP, 150, 150);
        assertTrue(a.textDialog.isShowing());
        assertEquals("", a.textDialog.editText.getText().toString());
        a.textDialog.editText.setText("Big Abs");
        a.textDialog.setTextButton.performClick();
        assertFalse(a.textDialog.isShowing());
        assertEquals("Big Abs", text.getText());
        a.binding.textFont.performClick();
        a.findViewById(R.id.btn1).performClick();
        assertNotEquals(Typeface.DEFAULT, text.getTypefaceFonts());
        a.binding.textFormat.performClick();
        // Bold, underline and centre alignment are read back as getFonttype true, underline value
        // 0 and alignment value 2.
        a.binding.bold.performClick();
        a.binding.underline.performClick();
        a.binding.centerAlign.performClick();
        assertTrue(text.getFonttype());
        assertEquals(0, text.getUnderlineFind());
        assertEquals(2, text.getAllignmentIntValue());
        a.binding.textColor.performClick();
        a.findViewById(R.id.red).performClick();
        // The first child is the TextView that draws the text, so colour and shadow are read from
        // it.
        TextView shown = (TextView) text.getChildAt(0);
        assertEquals(Color.RED, shown.getCurrentTextColor());
        a.binding.textShadow.performClick();
        a.findViewById(R.id.shadow_color4).performClick();
        // The shadow radius follows the slider's progress as is: 6 gives 6.
        a.binding.textshadowseekbar.setProgress(6);
        assertEquals(Color.BLACK, shown.getShadowColor());
        assertEquals(6f, shown.getShadowRadius(), 0f);
        ShadowLooper.idleMainLooper();
        Screens.png(a, "effects-3-text");
    }

    @Test
    public void secondTextShowsAfterTheFirstWasResized() throws Exception {
        EffectsActivity a = open("SixPackEditor");
        a.binding.textsticker.performClick();
        StickerTextView first = a.textView;
        a.binding.textSize.performClick();
        // Only the text that is current when the slider moves takes size 60.
        drag(a.binding.textsizeseekbar, 60);
        assertEquals(60f, first.getTextSize(), 0f);
        a.binding.textsticker.performClick(); // closes the text tools
        a.binding.textsticker.performClick(); // adds the second text
        assertNotSame(first, a.textView);
        assertEquals(40f, a.textView.getTextSize(), 0f); // its own size, not the slider's
        ShadowLooper.idleMainLooper();
        TextView shown = (TextView) a.textView.getChildAt(0);
        Bitmap drawn = Bitmap.createBitmap(shown.getWidth(), shown.getHeight(), Bitmap.Config.ARGB_8888);
        shown.draw(new Canvas(drawn));
        int black = 0;
        // Counts pixels more than half opaque; over 100 means the second text was laid out and
        // drawn, not left empty.
        for (int y = 0; y < drawn.getHeight(); y++) {
            for (int x = 0; x < drawn.getWidth(); x++) {
                black += Color.alpha(drawn.getPixel(x, y)) > 128 ? 1 : 0;
            }
        }
        assertTrue("text drawn: " + black, black > 100);
        Screens.png(a, "effects-7-second-text");
    }

    @Test
    public void backgroundIsChosenAndLockedOneOpensSubscription() throws Exception {
        EffectsActivity a = open("BodyBuilderSuit");
        RecyclerView list = a.binding.backgroundsrecyclerview;
        // Position 2 is free, so tapping it sets bg_2 as the background.
        item(list, 2, R.id.backgroundimage).performClick();
        assertEquals(R.drawable.bg_2, shadowOf(a.binding.imgBg.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, item(list, 2, R.id.bg_lock).getVisibility());
        // Position 3 is locked; tapping its lock opens the subscription screen instead of setting
        // it.
        View lock = item(list, 3, R.id.bg_lock);
        assertEquals(View.VISIBLE, lock.getVisibility());
        lock.performClick();
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        Screens.png(a, "effects-4-backgrounds");
    }

    @Test
    public void watermarkGoesAfterARewardedAd() throws Exception {
        EffectsActivity a = open("frames");
        // Unsubscribed, so the watermark is shown from the start.
        assertEquals(View.VISIBLE, a.binding.watermarkLayout.getVisibility());
        a.binding.removewatermarkbutton.performClick();
        assertEquals(View.VISIBLE, a.binding.prolayout.getVisibility());
        ShadowLooper.idleMainLooper();
        Screens.png(a, "effects-5-pro");
        a.binding.probutton1.performClick();
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The first visit stored the consent; no ad is loaded yet, so this one only asks for ads
        a.binding.watchad.performClick();
        // The first tap finds no ad: it shows a toast, asks for one and leaves the pro layout
        // open.
        assertEquals("There is no ad,please try later", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, a.binding.prolayout.getVisibility());
        // With the ad now loaded, the second tap shows it and its reward removes the watermark and
        // closes the pro layout.
        a.binding.watchad.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, a.binding.prolayout.getVisibility());
        assertEquals(View.GONE, a.binding.watermarkLayout.getVisibility());
    }

    @Test
    public void subscribingRemovesWatermarkAndLocks() throws Exception {
        EffectsActivity a = open("BodyBuilderSuit");
        assertEquals(View.VISIBLE, a.binding.watermarkLayout.getVisibility());
        a.binding.removewatermarkbutton.performClick();
        a.binding.probutton1.performClick();
        // The purchase is added before the subscription screen opens, so that screen finds it.
        BillingClient.addPurchaseForTest("yearly_abseditor");
        android.app.Activity pay = Screens.follow(a);
        ShadowLooper.idleMainLooper();
        pay.finish();
        // Pausing and resuming makes EffectsActivity check the subscription again, which hides the
        // pro layout, the watermark and the background locks.
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, a.binding.prolayout.getVisibility());
        assertEquals(View.GONE, a.binding.watermarkLayout.getVisibility());
        assertEquals(View.GONE, item(a.binding.backgroundsrecyclerview, 3, R.id.bg_lock).getVisibility());
        // a later visit starts without it
        assertEquals(View.GONE, open("SixPackEditor").binding.watermarkLayout.getVisibility());
    }

    @Test
    public void presetsFollowTheirPixelRulesAndNeverStack() throws Exception {
        EffectsActivity a = open("frames");
        // photo (100, 120, 140); each preset starts again from it
        int[][] rules = {
                {R.id.Filter5, 130, 150, 170},  // brightness +30
                {R.id.Filter2, 170, 120, 240},  // colour overlay 100 x (0.7, 0, 1)
                {R.id.Filter4, 94, 118, 142},   // contrast 1.2 around 128
                {R.id.Filter20, 46, 132, 218},  // saturation 4.3 away from the grey 116
                {R.id.Filter1, 100, 120, 140},  // none
        };
        // Each preset starts from the photo, so contrast gives (100 - 128) x 1.2 + 128 = 94.4 and
        // saturation gives 116 + (100 - 116) x 4.3 = 47.2, both within 2 of the listed values.
        for (int[] rule : rules) {
            a.findViewById(rule[0]).performClick();
            assertColor(rule[1], rule[2], rule[3], shown(a));
        }
        // With "none" clicked last, the activity records no filter as applied.
        assertFalse(a.isFilterApplied);
        // tone curve through (100, 159): 100 goes to 159, higher levels stay higher and below 255
        a.findViewById(R.id.Filter16).performClick();
        int curve = shown(a);
        // Only red is fixed at 159; green and blue are checked by order: above 159, rising, and
        // below 255.
        assertColor(159, Color.green(curve), Color.blue(curve), curve);
        assertTrue(Color.green(curve) > 159 && Color.blue(curve) > Color.green(curve) && Color.blue(curve) < 255);
        // vignette: the middle as it is, the corners darker
        a.findViewById(R.id.Filter15).performClick();
        assertColor(100, 120, 140, shown(a));
        Bitmap vignette = ((BitmapDrawable) a.binding.imageView1.getDrawable()).getBitmap();
        // The corner pixel (0, 0), unlike the middle, falls below 40 in red.
        assertTrue(Color.red(vignette.getPixel(0, 0)) < 40);
        // after "none" a slider works on the photo itself: saturation 0 gives its grey
        a.findViewById(R.id.Filter1).performClick();
        drag(a.smoothnessSeekBar, 0);
        // Saturation 0 on the plain photo gives grey 117, not the 147 of the brightened preset.
        assertColor(117, 117, 117, shown(a));
    }

    @Test
    public void savedPictureHasFilterStickerAndText() throws Exception {
        // Registers MediaProvider under MediaStore.AUTHORITY, so the activity's inserts and output
        // streams for MediaStore Uris reach it.
        MediaProvider media = Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        EffectsActivity a = open("SixPackEditor");
        a.findViewById(R.id.Filter5).performClick();
        a.binding.stickers.performClick();
        item(a.binding.stickerrecyclerview, 0, R.id.stickerimage).performClick();
        a.binding.textsticker.performClick();
        ShadowLooper.idleMainLooper();
        a.binding.save.performClick();
        // The save finishes in the background; the loop idles and waits up to 200 x 25 ms = 5 s
        // for the toast.
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Image Saved"));
        assertEquals("image/png", media.values.getAsString("mime_type"));
        assertEquals("Pictures/Men Abs Photo Editor", media.values.getAsString("relative_path"));
        // One to four digits, as a random number from 0 to 9999 gives.
        assertTrue(media.file.getName().matches("MenAbsPhotoEditor\\d{1,4}\\.png"));
        // Copies the saved file to target/screens under a fixed name, replacing an earlier copy.
        Files.copy(media.file.toPath(), new File("target/screens/effects-6-saved.png").toPath(), StandardCopyOption.REPLACE_EXISTING);
        Bitmap saved = BitmapFactory.decodeStream(new FileInputStream(media.file));
        // the canvas: the photo fitted into 320 x (470 - 130) px
        assertEquals(255, saved.getWidth());
        assertEquals(340, saved.getHeight());
        // the filtered photo (100, 120, 140 + 30), the sticker in the middle, the black text over it
        assertColor(130, 150, 170, saved.getPixel(5, 5));
        // A pixel near the middle carries the sticker's orange over the filtered photo.
        assertColor(244, 81, 30, saved.getPixel(127, 145));
        int black = 0;
        for (int y = 100; y < 240; y++) {
            for (int x = 0; x < 255; x++) {
                int c = saved.getPixel(x, y);
                // Dark means a channel sum under 60; over 200 such pixels in rows 100 to 239 show
                // the text was drawn.
                black += Color.red(c) + Color.green(c) + Color.blue(c) < 60 ? 1 : 0;
            }
        }
        assertTrue("text drawn: " + black, black > 200);
        // not subscribed: the watermark's white letters at the bottom right
        int white = 0;
        for (int y = 280; y < 340; y++) {
            for (int x = 120; x < 255; x++) {
                // Only pure white counts, so the photo colours never do.
                white += saved.getPixel(x, y) == Color.WHITE ? 1 : 0;
            }
        }
        assertTrue("watermark: " + white, white > 20);
    }

    /** The MediaStore of the host: inserts make a file under its folder, openFile opens it. */
    public static class MediaProvider extends ContentProvider {
        /**
         * The values of the last insert, read back by the test.
         */
        ContentValues values;
        /**
         * The file made for the last insert; openFile opens this one whatever Uri it gets.
         */
        File file;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Each insert replaces values and file, so only the last one is kept.
            this.values = values;
            // The file sits under the app's external files folder plus relative_path, so
            // "Pictures/Men Abs Photo Editor" becomes two sub-folders.
            File dir = new File(getContext().getExternalFilesDir(null), values.getAsString("relative_path"));
            dir.mkdirs();
            file = new File(dir, values.getAsString("_display_name"));
            // Every insert gets id 1 appended to the Uri it was given.
            return ContentUris.withAppendedId(uri, 1);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the file in the mode the caller asks for, so the written PNG lands in file.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
