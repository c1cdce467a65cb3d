/*
 * Forwards purchase updates for SubscriptionActivity, sending the result and the purchase list to
 * a handler chosen by kind: 0 weekly, 1 half-yearly, anything else yearly.
 */
package com.dalladex.menabseditor;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class SubscriptionUpdateListener implements PurchasesUpdatedListener {
    public final int kind;
    /**
     * Passed as the first argument to every handler.
     */
    public final SubscriptionActivity activity;

    public SubscriptionUpdateListener(SubscriptionActivity subscriptionActivity, int i) {
        this.kind = i;
        this.activity = subscriptionActivity;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        // The numbering matches SubscriptionPurchaseRunnable, so one kind value means the same
        // plan in both classes.
        switch (this.kind) {
            case 0:
                SubscriptionActivity.dispatchSubscriptionTaskWeeklyResult(this.activity, billingResult, list);
                return;
            case 1:
                SubscriptionActivity.dispatchSubscriptionTaskHalfyearlyResult(this.activity, billingResult, list);
                return;
            default:
                SubscriptionActivity.dispatchSubscriptionTaskYearlyResult(this.activity, billingResult, list);
                return;
        }
    }
}
