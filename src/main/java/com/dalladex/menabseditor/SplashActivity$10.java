/*
 * Yearly variant of the SplashActivity$9 billing connection: it passes kind 0, so a purchased
 * subscription found after setup writes the yearly preference and removes ads.
 */
package com.dalladex.menabseditor;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

import java.util.List;

/**
 * Connection of the splash's yearly billing client: SplashActivity$9's steps for that subscription.
 */
class SplashActivity$10 extends SplashActivity$9 {

    /**
     * Static entry point that hands a purchase-query result unchanged to the inherited
     * onQueryPurchasesResult.
     */
    public static void handleYearlySetupResult(SplashActivity$10 listener, BillingResult billingResult, List list) {
        listener.onQueryPurchasesResult(billingResult, list);
    }

    public SplashActivity$10(SplashActivity splashActivity, BillingClient billingClient) {
        super(splashActivity, billingClient, 0);
    }
}
