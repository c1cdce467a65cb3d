/*
 * Half-yearly variant of the SplashActivity$9 billing connection: it passes kind 1, so a purchased
 * subscription found after setup writes the half-yearly preference and removes ads.
 */
package com.dalladex.menabseditor;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

import java.util.List;

/**
 * Connection of the splash's half-yearly billing client: SplashActivity$9's steps for that subscription.
 */
class SplashActivity$11 extends SplashActivity$9 {

    /**
     * Static entry point that hands a purchase-query result unchanged to the inherited
     * onQueryPurchasesResult.
     */
    public static void handleHalfyearlySetupResult(SplashActivity$11 listener, BillingResult billingResult, List list) {
        listener.onQueryPurchasesResult(billingResult, list);
    }

    public SplashActivity$11(SplashActivity splashActivity, BillingClient billingClient) {
        super(splashActivity, billingClient, 1);
    }
}
