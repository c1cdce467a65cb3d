/*
 * Listens for a billing client's connection and, once setup succeeds, queries its subscription
 * purchases through a ConsentPurchaseCallback built with this listener and its kind. The result
 * comes back into onQueryPurchasesResult, directly or through the static handle...SetupResult
 * entry points. There a purchased first entry becomes the matching stored flag and the shared
 * isadsremoved flag. The kind chosen at construction decides which preference is written, so the
 * three subclasses share all the logic and differ only in that number.
 */
package com.dalladex.menabseditor;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.List;

/**
 * Connection of the splash's weekly billing client (and, through $10 and $11, of the yearly and
 * half-yearly ones): once set up it queries the stored subscriptions, and a purchased one is
 * stored and removes ads. With no purchase nothing changes.
 */
class SplashActivity$9 implements BillingClientStateListener {
    /**
     * The splash screen whose preference setters record a subscription that is found.
     */
    public final SplashActivity activity;
    /**
     * The client this listener was registered on. The purchase query runs on it, so it must be the
     * same client that startConnection was called on.
     */
    public final BillingClient client;
    // ConsentPurchaseCallback's kind of this client: 2 weekly, 1 half-yearly, 0 yearly
    public final int kind;

    /**
     * Static entry point that passes a purchase-query result to onQueryPurchasesResult unchanged.
     */
    public static void handleMonthlySetupResult(SplashActivity$9 listener, BillingResult billingResult, List list) {
        listener.onQueryPurchasesResult(billingResult, list);
    }

    public SplashActivity$9(SplashActivity splashActivity, BillingClient billingClient) {
        // Kind 2 falls to the last branch of onQueryPurchasesResult, so the weekly client writes
        // the monthly preference.
        this(splashActivity, billingClient, 2);
    }

    SplashActivity$9(SplashActivity splashActivity, BillingClient billingClient, int kind) {
        this.activity = splashActivity;
        this.client = billingClient;
        this.kind = kind;
    }

    /**
     * Looks only at the first purchase. Kind 0 writes the yearly flag, 1 the half-yearly one, and
     * any other value the monthly one. A non-OK response, a null or empty list, or an unpurchased
     * first entry leaves every flag untouched.
     */
    void onQueryPurchasesResult(BillingResult billingResult, List list) {
        // Purchase state 1 is PURCHASED
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null && list.size() > 0
                && ((Purchase) list.get(0)).getPurchaseState() == 1) {
            if (this.kind == 0) {
                this.activity.ShredPreference_yearly(true);
            } else if (this.kind == 1) {
                this.activity.ShredPreference_halfyearly(true);
            } else {
                this.activity.ShredPreference_monthly(true);
            }
            // This code only ever sets the flag to true, never back to false, so one purchased
            // subscription removes ads for the rest of the process.
            MyApplicationClass.isadsremoved = true;
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // On a failed setup no query is sent and nothing is written.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            this.client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), new ConsentPurchaseCallback(this, this.kind));
        }
    }
}
