/*
 * Launch screen. In onCreate it starts three billing connections to check stored subscriptions,
 * sets up ad consent, starts loading the launch interstitial when consent was given earlier, and
 * posts showLaunchAd to run after SPLASH_TIME. The billing callbacks run in the meantime and may
 * set MyApplicationClass.isadsremoved, which showLaunchAd reads only when it fires. So a
 * subscription found within the delay skips the ad. The static on...Result and on...Verified
 * methods are entry points for purchase and acknowledgement listeners: results are acknowledged
 * per purchase, and an acknowledged purchased subscription writes its preference. Every path ends
 * in openMainActivity.
 */
package com.dalladex.menabseditor;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.List;

/**
 * The launcher. It checks the three subscriptions (a purchased one is stored as SubscriptionActivity
 * stores it and removes ads), asks for ad consent, loads the launch interstitial, and after
 * SPLASH_TIME shows it (unless ads are removed or none is loaded) and then opens MainActivity.
 */
public class SplashActivity extends Activity {
    /** How long the splash stays before the launch ad or the home screen, in ms. */
    public static final long SPLASH_TIME = 3000;

    /**
     * One client per subscription. The static purchase-result entry points acknowledge through
     * these, and acknowledgePurchases does nothing while one is still null.
     */
    public BillingClient weeklyBillingClient;
    public BillingClient halfyearlyBillingClient;
    public BillingClient yearlyBillingClient;
    /**
     * Main-thread handler for the delayed showLaunchAd; onDestroy clears it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    // Entry points of SplashPurchaseUpdateListener (purchase flow results)
    public static void onWeeklySubscriptionResult(SplashActivity activity, BillingResult billingResult, List list) {
        // The kind numbers follow SplashActivity$9 (2 weekly, 1 half-yearly, 0 yearly) and are
        // handed on to each purchase's SplashAckListener.
        activity.acknowledgePurchases(activity.weeklyBillingClient, billingResult, list, 2);
    }

    public static void onHalfyearlySubscriptionResult(SplashActivity activity, BillingResult billingResult, List list) {
        activity.acknowledgePurchases(activity.halfyearlyBillingClient, billingResult, list, 1);
    }

    public static void onYearlySubscriptionResult(SplashActivity activity, BillingResult billingResult, List list) {
        activity.acknowledgePurchases(activity.yearlyBillingClient, billingResult, list, 0);
    }

    // Entry points of SplashAckListener (acknowledged purchases)
    public static void onWeeklyPurchaseVerified(SplashActivity activity, Purchase purchase, BillingResult billingResult) {
        if (isPurchased(purchase, billingResult)) {
            // The weekly subscription is stored under the monthly preference, the same one the
            // weekly setup check writes.
            activity.ShredPreference_monthly(true);
            MyApplicationClass.isadsremoved = true;
        }
    }

    public static void onHalfyearlyPurchaseVerified(SplashActivity activity, Purchase purchase, BillingResult billingResult) {
        if (isPurchased(purchase, billingResult)) {
            activity.ShredPreference_halfyearly(true);
            MyApplicationClass.isadsremoved = true;
        }
    }

    public static void onYearlyPurchaseVerified(SplashActivity activity, Purchase purchase, BillingResult billingResult) {
        if (isPurchased(purchase, billingResult)) {
            activity.ShredPreference_yearly(true);
            MyApplicationClass.isadsremoved = true;
        }
    }

    /**
     * True only for an OK response and a purchased state, so a pending purchase writes nothing.
     */
    private static boolean isPurchased(Purchase purchase, BillingResult billingResult) {
        // Purchase state 1 is PURCHASED
        return billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchase.getPurchaseState() == 1;
    }

    // The same preferences SubscriptionActivity writes and MainActivity reads
    public void ShredPreference_halfyearly(boolean z) {
        // Mode 0 is Context.MODE_PRIVATE. apply updates memory at once and writes to disk in the
        // background.
        SharedPreferences.Editor edit = getSharedPreferences("PurchasedStorage_HalfYearly_MenAbs", 0).edit();
        edit.putBoolean("HalfYearlyLocked", z);
        edit.apply();
    }

    public void ShredPreference_monthly(boolean z) {
        SharedPreferences.Editor edit = getSharedPreferences("PurchasedStorage_Monthly_MenAbs", 0).edit();
        edit.putBoolean("MonthlyLocked", z);
        edit.apply();
    }

    public void ShredPreference_yearly(boolean z) {
        SharedPreferences.Editor edit = getSharedPreferences("PurchasedStorage_Yearly_MenAbs", 0).edit();
        edit.putBoolean("YearlyLocked", z);
        edit.apply();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        // Started first so that the billing connections run while consent and ads are being set
        // up.
        checkSubscriptions();
        if (AdmobConsent.sharedPreferences_consent == null) {
            // The next line reads AdmobConsent.sharedPreferences_consent, so this relies on the
            // constructor having set it.
            new AdmobConsent(this);
        }
        // With consent from an earlier launch the launch interstitial starts loading now
        if (!MyApplicationClass.isadsremoved && AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {
            new FullScreenAds(this);
        }
        // Runs on the main thread after 3000 ms; isadsremoved is read at that point, not now.
        handler.postDelayed(this::showLaunchAd, SPLASH_TIME);
    }

    @Override
    public void onDestroy() {
        // Drops the pending showLaunchAd so it cannot open MainActivity after the splash is
        // destroyed, for example when the user leaves during the delay.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * One client per subscription, as SubscriptionActivity has; each queries the stored purchases
     * once connected (SplashActivity$9 weekly, $11 half-yearly, $10 yearly).
     */
    public void checkSubscriptions() {
        // Each client gets its own purchase listener and connection listener. Connections are
        // asynchronous, so the three checks may finish in any order, even after showLaunchAd has
        // run.
        weeklyBillingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(new SplashPurchaseUpdateListener(this, 0)).build();
        weeklyBillingClient.startConnection(new SplashActivity$9(this, weeklyBillingClient));
        halfyearlyBillingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(new SplashPurchaseUpdateListener(this, 1)).build();
        halfyearlyBillingClient.startConnection(new SplashActivity$11(this, halfyearlyBillingClient));
        yearlyBillingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(new SplashPurchaseUpdateListener(this, 2)).build();
        yearlyBillingClient.startConnection(new SplashActivity$10(this, yearlyBillingClient));
    }

    private void acknowledgePurchases(BillingClient client, BillingResult billingResult, List<Purchase> list, int kind) {
        // A client not yet built, a non-OK result or a null list acknowledges nothing.
        if (client == null || billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || list == null) {
            return;
        }
        // Every purchase in the list gets its own acknowledgement and listener, which carries the
        // purchase and kind so the result can be checked and stored.
        for (Purchase purchase : list) {
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            client.acknowledgePurchase(params, new SplashAckListener(this, purchase, kind));
        }
    }

    private void showLaunchAd() {
        // The static slot filled by FullScreenAds. It is null while the ad is still loading or
        // when none was requested, and then the splash goes straight on.
        InterstitialAd launchAd = FullScreenAds.interstitialAd_admob1;
        if (MyApplicationClass.isadsremoved || launchAd == null) {
            openMainActivity();
            return;
        }
        // Set before showing, so both the dismiss path and the failure path reach
        // openMainActivity.
        launchAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                MyApplicationClass.isfulladopened = false;
                // A shown ad is used up; the next FullScreenAds loads a new one
                FullScreenAds.interstitialAd_admob1 = null;
                openMainActivity();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // A failed show goes on to the home screen just like a dismissal, so the user is
                // never left on the splash.
                FullScreenAds.interstitialAd_admob1 = null;
                openMainActivity();
            }
        });
        FullScreenAds.showSplashAd(this);
    }

    private void openMainActivity() {
        // Returns if finish has already run, so MainActivity is started only once.
        if (isFinishing()) {
            return;
        }
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return to it.
        finish();
    }
}
