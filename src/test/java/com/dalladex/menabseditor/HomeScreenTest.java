/*
 * Exercises MainActivity, the home screen, by tapping its bound views and inspecting what follows:
 * the intents it starts, its panels' visibility, toasts, snackbars and dialogs. setUp clears the
 * ad-removal flag and points the content server property at a local host, so every test starts as
 * an unpaid user and gets predictable page addresses. Timed behaviour such as the rewarded-ad
 * countdown is driven by advancing the main looper's clock instead of waiting. Shared preferences
 * and static consent fields outlive an activity, so the tests that depend on them set them
 * explicitly first.
 */
package com.dalladex.menabseditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** The home screen's jobs, from MainActivity as the splash opens it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeScreenTest {
    /**
     * Robolectric's application; permissions granted or denied on it apply to every activity
     * started from it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // A static flag survives between tests in one process; false keeps the user unpaid, which
        // the rewarded-ad tests rely on.
        MyApplicationClass.isadsremoved = false;
        // Read as a system property, so it must be set before the home screen starts; the privacy
        // page address is built on this host.
        System.setProperty("content.server", "http://127.0.0.1:8099");
    }

    private MainActivity home() {
        return Screens.start(MainActivity.class, new Intent(app, MainActivity.class));
    }

    private void grantMedia() {
        // The permission the home screen checks before opening an editor; without it a tap only
        // requests permission, as the denial test shows.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    private static Intent next(Activity a) {
        // Pops the oldest unread started intent, or returns null when none is queued, so each call
        // checks one new navigation.
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Checks the target class, the cat_name extra naming the editor category, and that
     * REORDER_TO_FRONT is set, which brings an existing instance forward instead of stacking a new
     * one.
     */
    private static void assertOpens(Activity from, Class<?> screen, String catName) {
        Intent i = next(from);
        assertNotNull("no screen started", i);
        assertEquals(screen.getName(), i.getComponent().getClassName());
        assertEquals(catName, i.getStringExtra("cat_name"));
        assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
    }

    /**
     * Checks an ACTION_VIEW intent with exactly the given data string, used for web and store
     * pages.
     */
    private static void assertView(Activity from, String url) {
        Intent i = next(from);
        assertNotNull("no page asked for", i);
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(url, i.getDataString());
    }

    @Test
    public void editorButtonsOpenChooseOptionWithTheirCategory() throws Exception {
        grantMedia();
        MainActivity home = home();
        Screens.png(home, "home");
        // Two different buttons, sixPackeditor and probut, both lead to the SixPackEditor
        // category, so each is checked on its own.
        home.binding.sixPackeditor.performClick();
        assertOpens(home, ChooseOption.class, "SixPackEditor");
        home.binding.probut.performClick();
        assertOpens(home, ChooseOption.class, "SixPackEditor");
        home.binding.bodyBuilderSuit.performClick();
        assertOpens(home, ChooseOption.class, "BodyBuilderSuit");
    }

    @Test
    public void beforeAfterOpensTheFrameGallery() throws Exception {
        grantMedia();
        MainActivity home = home();
        home.binding.beforeaftereditor.performClick();
        // Peeked, not popped, so the intent stays queued for Screens.follow to start the frame
        // gallery.
        Intent i = shadowOf(home).peekNextStartedActivity();
        assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
        assertTrue(Screens.follow(home) instanceof FramesSelectionCategory);
    }

    @Test
    public void deniedMediaPermissionShowsSnackbarToSettingsThenGrantOpens() {
        MainActivity home = home();
        ShadowActivity shadow = shadowOf(home);
        // Asked at start and on the tap, which opens nothing
        home.binding.sixPackeditor.performClick();
        // The loop drains the queue and fails on any intent other than a permission request,
        // proving the tap opened no editor.
        for (Intent i; (i = next(home)) != null; ) {
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", i.getAction());
        }
        // The last request carries the request code and permission that must be handed back to the
        // result callback below.
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertEquals(MainActivity.MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE_T, asked.requestCode);
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, asked.requestedPermissions[0]);

        // Denying in the shadow app before reporting DENIED keeps the permission check and the
        // reported result consistent.
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        // Idling runs the snackbar's pending show on the main looper before it is inspected.
        ShadowLooper.idleMainLooper();
        assertNotNull(home.snackbar);
        assertTrue(home.snackbar.isShownOrQueued());
        TextView enable = home.snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("ENABLE", enable.getText().toString());
        // ENABLE opens this package's app details settings page, where the permission can be
        // granted by hand.
        enable.performClick();
        Intent settings = next(home);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());

        grantMedia();
        // After granting, reporting GRANTED to the same callback lets the next tap open an editor.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        home.binding.bodyBuilderSuit.performClick();
        assertOpens(home, ChooseOption.class, "BodyBuilderSuit");
    }

    @Test
    public void bodyShapeForUnpaidUserNeedsTheRewardedAd() throws Exception {
        grantMedia();
        MainActivity home = home();
        home.binding.shapeEditor.performClick();
        // The first tap on the body-shape editor only shows the pro panel; no screen is started.
        assertEquals(View.VISIBLE, home.binding.prolayout.getVisibility());
        assertNull(next(home));
        ShadowLooper.idleMainLooper();
        Screens.png(home, "home-pro-panel");
        // No rewarded ad is loaded yet: watching one tells so and loads both slots
        home.binding.watchad.performClick();
        assertEquals("There is no ad,please try later", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        // Once the looper has run the load, the first rewarded slot holds an ad, so the next tap
        // can use it.
        assertNotNull(home.mrewardedAd1);

        home.binding.shapeEditor.performClick();
        // One second into the countdown the label reads "Ad starting in" and still no screen has
        // opened.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(home.binding.adtiming.getText().toString().startsWith("Ad starting in "));
        assertNull(next(home));
        // Six more seconds of looper time finish the countdown; ChooseOption opens with
        // ShapeBuilderSuit, the panel closes and isrewardshow is cleared.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertOpens(home, ChooseOption.class, "ShapeBuilderSuit");
        assertEquals(View.GONE, home.binding.prolayout.getVisibility());
        assertFalse(home.isrewardshow);
    }

    @Test
    public void closingTheProPanelStopsTheCountdownAd() {
        grantMedia();
        MainActivity home = home();
        home.binding.watchad.performClick();
        ShadowLooper.idleMainLooper();
        home.binding.shapeEditor.performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Back two seconds into the countdown closes the pro panel. The later six-second idle
        // shows the countdown stopped: nothing opens and the loaded ad is still held.
        home.onBackPressed();
        assertEquals(View.GONE, home.binding.prolayout.getVisibility());
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertNull(next(home));
        assertNotNull("ad not used", home.mrewardedAd1);
    }

    @Test
    public void exerciseOpensTheTenExercises() throws Exception {
        grantMedia();
        MainActivity home = home();
        home.binding.exercise.performClick();
        Intent i = shadowOf(home).peekNextStartedActivity();
        assertEquals("Exercise", i.getStringExtra("cat_name"));
        // Following the queued intent yields the exercise screen, whose first and tenth labels
        // bound the list of ten.
        ExerciseActivity exercise = (ExerciseActivity) Screens.follow(home);
        assertEquals("Crunches", exercise.binding.textExercise1.getText().toString());
        assertEquals("Sit-ups", exercise.binding.textExercise10.getText().toString());
        Screens.png(exercise, "exercise");
    }

    @Test
    public void privacyPolicyPageAndConsentForm() throws Exception {
        // Through the launcher, which asks for consent and loads the form the button shows
        AdmobConsent.sharedPreferences_consent = null; // a fresh process: no consent asked yet
        // The cached consent form is cleared as well, so the splash must load a new one for the
        // consent button to show.
        AdmobConsent.consentForm = null;
        // The same launcher-style intent a real launch delivers to the splash.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        Activity splash = Screens.start(SplashActivity.class, main);
        // Ten seconds of looper time let the splash finish its timed work and start the home
        // screen that Screens.follow then takes.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        MainActivity home = (MainActivity) Screens.follow(splash);
        home.binding.privacybutton.performClick();
        // The privacy page lives on the content server set in setUp.
        assertView(home, "http://127.0.0.1:8099/privacypolicynew.php");
        ConsentInformation consent = UserMessagingPlatform.getConsentInformation(app);
        // Consent starts as NOT_REQUIRED and becomes OBTAINED only after the consent button shows
        // the form and the looper runs it.
        assertEquals(ConsentInformation.ConsentStatus.NOT_REQUIRED, consent.getConsentStatus());
        home.binding.privacyconsent.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, consent.getConsentStatus());
    }

    @Test
    public void updatePromptWhenRemoteVersionDiffers() {
        // First run stores the remote version silently
        MainActivity first = home();
        // First run: nothing is stored yet, so 3.0 is saved and no dialog appears.
        assertEquals("3.0", app.getSharedPreferences(MainActivity.MY_PREFS_NAME, 0).getString("appVersion", ""));
        assertNull(ShadowDialog.getLatestDialog());
        first.finish();

        // commit writes synchronously, so the next home screen reads 2.0 and sees it differ from
        // 3.0.
        app.getSharedPreferences(MainActivity.MY_PREFS_NAME, 0).edit().putString("appVersion", "2.0").commit();
        MainActivity home = home();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button opens this app's store page and stores 3.0 again.
        ShadowLooper.idleMainLooper();
        assertView(home, "market://details?id=com.dalladex.menabseditor");
        assertEquals("3.0", app.getSharedPreferences(MainActivity.MY_PREFS_NAME, 0).getString("appVersion", ""));
    }

    @Test
    public void promotionSheetAndStoreButtonsAskForTheStore() throws Exception {
        MainActivity home = home();
        // adsClickedCompany opens the promotion sheet; each store button in it queues a store page
        // for its app.
        home.binding.adsClickedCompany.performClick();
        assertEquals(View.VISIBLE, home.binding.adsClickLay.getVisibility());
        ShadowLooper.idleMainLooper();
        Screens.png(home, "home-promotion");
        home.binding.smartyget.performClick();
        assertView(home, "market://details?id=com.dalladex.smarty");
        home.binding.boom.performClick();
        assertView(home, "market://details?id=com.dalladex.smirjant.boommerang");
        home.binding.closecompanyads.performClick();
        assertEquals(View.GONE, home.binding.adsClickLay.getVisibility());
        // appId1 opens a publisher search in the store and still works after the sheet is closed.
        home.binding.appId1.performClick();
        assertView(home, "market://search?q=pub:Example Studio");
    }

    @Test
    public void backShowsTheExitPanelAndExitFinishes() throws Exception {
        MainActivity home = home();
        // Back never finishes directly. It shows the exit panel, cancel hides it, a later back
        // only shows it again, and only exit finishes the activity.
        home.onBackPressed();
        assertEquals(View.VISIBLE, home.binding.exitLayout.getVisibility());
        ShadowLooper.idleMainLooper();
        Screens.png(home, "home-exit");
        home.binding.cancel.performClick();
        assertEquals(View.GONE, home.binding.exitLayout.getVisibility());
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.binding.exit.performClick();
        assertTrue(home.isFinishing());
    }
}
