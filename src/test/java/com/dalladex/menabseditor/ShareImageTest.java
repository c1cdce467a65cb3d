/*
 * Drives the share screen on a 60 x 80 green JPEG served from a registered content uri. open
 * registers the bytes and starts ShareImage with that uri, press clicks a button between looper
 * advances and returns the Intent the screen fired, and install makes fake target apps resolvable.
 * Tests check each share button's Intent, the ad overlay's hold on back, the rate and more-apps
 * dialogs, and the two ad feeds that fill the grid, the local database and the sponsor dialog. A
 * content server and Picasso's provider run around every test.
 */
package com.dalladex.menabseditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.*;
import android.content.pm.*;
import android.database.Cursor;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.*;
import android.widget.*;

import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.*;
import java.util.concurrent.TimeUnit;

/** The share screen as ShapeMainActivity opens it: "imageToShare-uri" names the saved picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareImageTest {
    /**
     * The screen receives this uri and must pass it on unchanged as each share's EXTRA_STREAM or
     * data.
     */
    static final Uri IMAGE = Uri.parse("content://media/external/images/media/7");
    contentserver.ContentServer server;

    /** ShareImage's host: the content server stand-in, and Picasso's provider (a device starts it from the merged manifest). */
    static contentserver.ContentServer host() throws Exception {
        // setupContentProvider creates and registers the provider in place of the manifest. The
        // caller owns the returned server and must stop it.
        Robolectric.setupContentProvider(PicassoProvider.class);
        return contentserver.ContentServer.startForApp();
    }

    @Before
    public void startServer() throws Exception {
        server = host();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    ShareImage open() {
        Context app = RuntimeEnvironment.getApplication();
        Bitmap picture = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        // A plain green 60 x 80 picture, so a sharedBitmap height of 80 shows the screen decoded
        // the registered bytes.
        picture.eraseColor(Color.GREEN);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        shadowOf(app.getContentResolver()).registerInputStream(IMAGE, new ByteArrayInputStream(jpeg.toByteArray()));
        return Screens.start(ShareImage.class, new Intent(app, ShareImage.class).putExtra("imageToShare-uri", IMAGE.toString()));
    }

    /** Presses past the tap interval, lets the interstitial and the 1 s delay run; the Intent asked for. */
    static Intent press(ShareImage a, View button) {
        // Each 1100 ms idle is 100 ms past one second, leaving a margin for the screen's timers to
        // fire.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        button.performClick();
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        // getNextStartedActivity consumes the Intent, so the next press does not see it again.
        return shadowOf(a).getNextStartedActivity();
    }

    static void install(Intent intent, String pkg, String activity) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.name = activity;
        info.activityInfo.packageName = pkg;
        // The package is set on both activityInfo and its applicationInfo, so code that reads
        // either one finds it.
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    @Test
    public void shareInstagramFacebookAndWallpaperAskForTheirIntentWithTheImage() throws Exception {
        // The first entry makes the photo app's package resolvable for a launch Intent. The second
        // gives a SEND image/png target whose component the third button must use.
        install(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.instagram.android"),
                "com.instagram.android", "com.instagram.MainActivity");
        install(new Intent(Intent.ACTION_SEND).setType("image/png"), "com.facebook.katana", "com.facebook.composer.ShareActivity");
        ShareImage a = open();
        assertEquals(80, a.sharedBitmap.getHeight());

        // The generic share wraps a SEND image/png carrying the image in a chooser.
        Intent chooser = press(a, a.binding.multiple);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND + " image/png", send.getAction() + " " + send.getType());
        assertEquals(IMAGE, send.getParcelableExtra(Intent.EXTRA_STREAM));

        Intent insta = press(a, a.binding.instagram);
        assertEquals("com.instagram.android " + Intent.ACTION_SEND, insta.getPackage() + " " + insta.getAction());
        assertEquals(IMAGE, insta.getParcelableExtra(Intent.EXTRA_STREAM));

        Intent fb = press(a, a.binding.facebook);
        assertEquals(new ComponentName("com.facebook.katana", "com.facebook.composer.ShareActivity"), fb.getComponent());
        assertEquals(IMAGE, fb.getParcelableExtra(Intent.EXTRA_STREAM));

        Intent attach = press(a, a.binding.wallpaper).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA + " " + IMAGE + " image/*", attach.getAction() + " " + attach.getData() + " " + attach.getType());
        Screens.png(a, "share-image");
    }

    @Test
    public void adOverlayHoldsOffBackUntilTheInterstitialShows() {
        Context app = RuntimeEnvironment.getApplication();
        // Consent is stored before FullScreenAds is built. The static field is nulled at the end
        // so later tests do not inherit it.
        AdmobConsent.sharedPreferences_consent = app.getSharedPreferences("AdmobConsent", Context.MODE_PRIVATE);
        AdmobConsent.sharedPreferences_consent.edit().putBoolean("consent", true).commit();
        new FullScreenAds(app);
        ShadowLooper.idleMainLooper();
        ShareImage a = open();
        // While the overlay is visible, back must not finish the screen. After 2.5 s of looper
        // time the overlay is gone and back finishes it.
        assertEquals(View.VISIBLE, a.binding.rellottiead.getVisibility());
        a.onBackPressed();
        assertTrue(!a.isFinishing());
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, a.binding.rellottiead.getVisibility());
        a.onBackPressed();
        assertTrue(a.isFinishing());
        AdmobConsent.sharedPreferences_consent = null;
    }

    @Test
    public void moreAppsAndTheRateDialogOpenTheStoreAndMail() {
        // MyApplication stores the same "FirstTime" value at the first start, which keeps this
        // dialog hidden (see the report); cleared here to reach it.
        RuntimeEnvironment.getApplication().getSharedPreferences("FirstTime", Context.MODE_PRIVATE).edit().clear().commit();
        ShareImage a = open();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // suggestions starts a chooser, and its inner Intent is a mail Intent with the feedback
        // address first in EXTRA_EMAIL.
        ShadowDialog.getLatestDialog().findViewById(R.id.suggestions).performClick();
        Intent mail = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.google.android.gm", mail.getPackage());
        assertEquals("feedback@support.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        // DialogBoxClass_Back_2 shows the rate dialog again. Its rate_now opens the app's store
        // page and leaves IsFirstTime as the value GetShareFreFerence reads.
        a.DialogBoxClass_Back_2();
        ShadowDialog.getLatestDialog().findViewById(R.id.rate_now).performClick();
        assertEquals(Uri.parse("market://details?id=com.dalladex.menabseditor"), shadowOf(a).getNextStartedActivity().getData());
        assertEquals("IsFirstTime", a.GetShareFreFerence());

        // moreApps opens a store search by publisher.
        a.binding.moreApps.performClick();
        assertEquals(Uri.parse("market://search?q=pub:Example Apps"), shadowOf(a).getNextStartedActivity().getData());
    }

    @Test
    public void exitAdFeedFillsTheMoreAppsGrid() throws Exception {
        ShareImage a = open();
        GridView grid = a.binding.gridView1;
        // The grid's adapter is set once the feed arrives through the content server, and the test
        // waits for it before checking that the no-internet notice stayed hidden.
        ShapeMainActivityTest.waitFor(() -> grid.getAdapter() != null);
        assertEquals(View.INVISIBLE, a.binding.relNoInternet.getVisibility());
        // The served feed yields one app, so the grid has one cell whose title and store link come
        // from it.
        assertEquals(1, grid.getAdapter().getCount());
        View cell = grid.getAdapter().getView(0, null, grid);
        assertEquals("Sample App", ((TextView) cell.findViewById(R.id.textView1)).getText().toString());
        grid.performItemClick(cell, 0, 0);
        assertEquals(Uri.parse("market://details?id=com.dalladex.sampleapp"), shadowOf(a).getNextStartedActivity().getData());
    }

    @Test
    public void shareAdFeedLandsInTheDatabaseAndTheSponsorDialog() throws Exception {
        ShareImage a = open();
        // Nothing in the app starts this task (see the report); run as the screen would with mode 1.
        a.adLoadingMode = 1;
        // ADs is an inner task, so it is created on the screen instance.
        a.new ADs().execute();
        // Done when all four urls are kept and the progress dialog has been created and dismissed.
        ShapeMainActivityTest.waitFor(() -> MyApplicationClass.urls.size() == 4 && a.progressDialog != null && !a.progressDialog.isShowing());
        // The first column of the first row in the ADs table must be the first app's package.
        try (Cursor rows = new DBHelperAd(a).getDatasid("ADs")) {
            assertEquals(4, rows.getCount());
            assertTrue(rows.moveToFirst() && rows.getString(0).equals("com.dalladex.sampleapp"));
        }
        Dialog sponsor = ShadowDialog.getLatestDialog();
        // icons4 holding a BitmapDrawable shows an icon reached the sponsor dialog. Pressing
        // icons2 opens the second app's store page.
        assertTrue(((ImageView) sponsor.findViewById(R.id.icons4)).getDrawable() instanceof BitmapDrawable);
        sponsor.findViewById(R.id.icons2).performClick();
        assertEquals(Uri.parse("market://details?id=com.dalladex.sampleapp2"), shadowOf(a).getNextStartedActivity().getData());
    }
}
