/*
 * Tests the paywall and the premium unlock against a BillingClient that takes purchases from test
 * hooks. The state checked is the static MyApplicationClass.isadsremoved plus three
 * SharedPreferences flags, one per plan. setUp and tearDown both clear the purchases and the flag,
 * since both outlive a test. The content.server property points links at a local base URL.
 * paywall() builds SubscriptionActivity and drains the main looper, so whatever startup posts has
 * run before the assertions.
 */
package com.dalladex.menabseditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.interstitial.InterstitialAd;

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

/** The paywall and the premium flag: only a purchase (which only a test adds) unlocks. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SubscriptionTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        MyApplicationClass.isadsremoved = false;
        BillingClient.clearPurchasesForTest();
        // The terms link is built from this base, which termsPageCancelAndBack checks.
        System.setProperty("content.server", "http://127.0.0.1:8099");
    }

    @After
    public void tearDown() {
        BillingClient.clearPurchasesForTest();
        MyApplicationClass.isadsremoved = false;
    }

    /** The paywall as a locked item opens it: new Intent(screen, SubscriptionActivity.class). */
    private ActivityController<SubscriptionActivity> paywall() {
        // setup() runs create through resume; idling the looper afterwards delivers the work
        // queued during startup.
        ActivityController<SubscriptionActivity> c = Robolectric.buildActivity(SubscriptionActivity.class,
                new Intent(app, SubscriptionActivity.class)).setup();
        ShadowLooper.idleMainLooper();
        return c;
    }

    private boolean stored(String name, String key) {
        // An absent key reads false, so an untouched install counts as locked.
        return app.getSharedPreferences(name, 0).getBoolean(key, false);
    }

    private void assertLocked() {
        // Locked means the in-memory flag and all three plan prefs are false.
        assertFalse(MyApplicationClass.isadsremoved);
        assertFalse(stored("PurchasedStorage_Monthly_MenAbs", "MonthlyLocked"));
        assertFalse(stored("PurchasedStorage_HalfYearly_MenAbs", "HalfYearlyLocked"));
        assertFalse(stored("PurchasedStorage_Yearly_MenAbs", "YearlyLocked"));
    }

    @Test
    public void homeQueriesPricesIntoMyApplicationClass() {
        // The price strings are emptied so the loop below can tell when the query has filled them.
        MyApplicationClass.monthly_maintext = MyApplicationClass.halfyearly_maintext = MyApplicationClass.yearly_maintext = "";
        Screens.start(MainActivity.class, new Intent(app, MainActivity.class));
        // SubscriptionVal builds its clients on its own thread; their answers come on the main looper
        for (int i = 0; i < 200 && !MyApplicationClass.yearly_maintext.contains("/"); i++) {
            // The loop allows up to 200 rounds of 10 ms of looper time and stops once the yearly
            // text holds its "/" separator.
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertEquals("$1.99 / Week", MyApplicationClass.monthly_maintext);
        assertEquals("$1.99 / Year", MyApplicationClass.yearly_maintext);
        assertTrue(MyApplicationClass.halfyearly_maintext.endsWith(" / Month"));
    }

    @Test
    public void plansShowPricesAndAnUnpaidContinueLeavesTheUserLocked() throws Exception {
        SubscriptionActivity pay = paywall().get();
        assertEquals("$1.99 / Week", pay.binding.weeklyMainText.getText().toString());
        assertEquals("$1.99 / Year", pay.binding.yearlyMainText.getText().toString());
        // Yearly is already selected when the paywall opens.
        assertTrue(pay.binding.yearlyRadiobutton.isChecked());
        Screens.png(pay, "paywall");

        // Tapping a plan's subscribe row checks its radio button and clears the previous one.
        pay.binding.halfyearlySubscribe.performClick();
        assertTrue(pay.binding.halfyearlyRadiobutton.isChecked());
        assertFalse(pay.binding.yearlyRadiobutton.isChecked());
        pay.binding.weeklySubscribe.performClick();
        assertTrue(pay.binding.weeklyRadiobutton.isChecked());
        assertFalse(pay.binding.halfyearlyRadiobutton.isChecked());
        assertEquals("monthly", pay.selectedPlan);
        // The selection also shows in the tint: the chosen button takes radiobutton_selected and
        // the others take radiobutton_unselected.
        assertEquals(app.getColor(R.color.radiobutton_selected), pay.binding.weeklyRadiobutton.getButtonTintList().getDefaultColor());
        assertEquals(app.getColor(R.color.radiobutton_unselected), pay.binding.yearlyRadiobutton.getButtonTintList().getDefaultColor());

        // With no purchase added, Continue leaves every flag false, keeps the paywall open and
        // keeps the weekly subscribed layout invisible.
        pay.binding.continueSubscription.performClick();
        ShadowLooper.idleMainLooper();
        assertLocked();
        assertFalse(pay.isFinishing());
        assertEquals(View.INVISIBLE, pay.binding.weekSubscribedLayout.getVisibility());
    }

    @Test
    public void purchaseThenRestoreUnlocksAndTheShapeEditorOpens() {
        ActivityController<SubscriptionActivity> c = paywall();
        assertLocked();
        // The user buys the yearly plan in the store; back on the paywall the purchases are restored
        BillingClient.addPurchaseForTest("yearly_abseditor");
        // The pause and resume cycle triggers the restore. The yearly product then sets the flag
        // and the yearly pref and finishes the paywall.
        c.pause().resume();
        ShadowLooper.idleMainLooper();
        assertTrue(MyApplicationClass.isadsremoved);
        assertTrue(stored("PurchasedStorage_Yearly_MenAbs", "YearlyLocked"));
        assertTrue(c.get().isFinishing());

        // A fresh process: the flag comes from the stored prefs; the locked body-shape editor opens
        MyApplicationClass.isadsremoved = false;
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity home = Screens.start(MainActivity.class, new Intent(app, MainActivity.class));
        assertTrue(MyApplicationClass.isadsremoved);
        // With the flag true, the premium icon on the shape tile is gone.
        assertEquals(View.GONE, home.binding.subscriptionshapeicon.getVisibility());
        home.binding.shapeEditor.performClick();
        // The click starts ChooseOption with cat_name ShapeBuilderSuit instead of the paywall.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ChooseOption.class.getName(), next.getComponent().getClassName());
        assertEquals("ShapeBuilderSuit", next.getStringExtra("cat_name"));
        assertEquals(View.GONE, home.binding.prolayout.getVisibility());
    }

    @Test
    public void termsPageCancelAndBack() {
        SubscriptionActivity pay = paywall().get();
        pay.binding.subscriptionTerms.performClick();
        Intent terms = shadowOf(pay).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        // Terms opens a VIEW intent on the content.server base plus /termandconditions.php.
        assertEquals("http://127.0.0.1:8099/termandconditions.php", terms.getDataString());

        // Cancel shows the launch interstitial (dismissed, it loads the next one) and leaves
        new FullScreenAds(app);
        // Constructing FullScreenAds loads an interstitial into the static interstitialAd_admob1,
        // and the reference is kept to compare after cancel.
        ShadowLooper.idleMainLooper();
        InterstitialAd ad = FullScreenAds.interstitialAd_admob1;
        assertNotNull(ad);
        pay.binding.cancelProlayout.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(pay.isFinishing());
        // A different instance after cancel shows that the dismissed ad was replaced by a new
        // load.
        assertNotSame(ad, FullScreenAds.interstitialAd_admob1);

        SubscriptionActivity again = paywall().get();
        // Back also finishes the paywall and leaves the user locked.
        again.onBackPressed();
        assertTrue(again.isFinishing());
        assertLocked();
    }
}
