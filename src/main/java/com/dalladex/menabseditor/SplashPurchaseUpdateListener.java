/*
 * Receives purchase updates and forwards the result and the purchase list to a SplashActivity
 * handler chosen by kind, together with the activity held here.
 */
package com.dalladex.menabseditor;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class SplashPurchaseUpdateListener implements PurchasesUpdatedListener {
    public final int kind;
    /**
     * Passed as the first argument to every handler for as long as this listener exists.
     */
    public final SplashActivity activity;

    public SplashPurchaseUpdateListener(SplashActivity splashActivity, int i) {
        this.kind = i;
        this.activity = splashActivity;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        // 0 goes to weekly, 1 to half-yearly, and any other value, negatives included, to yearly.
        switch (this.kind) {
            case 0:
                SplashActivity.onWeeklySubscriptionResult(this.activity, billingResult, list);
                return;
            case 1:
                SplashActivity.onHalfyearlySubscriptionResult(this.activity, billingResult, list);
                return;
            default:
                SplashActivity.onYearlySubscriptionResult(this.activity, billingResult, list);
                return;
        }
    }
}
