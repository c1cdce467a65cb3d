/*
 * Defers the handling of one purchase until the runnable runs, then calls a SubscriptionActivity
 * handler chosen by kind with the stored activity and purchase.
 */
package com.dalladex.menabseditor;

import com.android.billingclient.api.Purchase;

public final class SubscriptionPurchaseRunnable implements Runnable {
    public final int kind;
    public final SubscriptionActivity activity;
    public final Purchase purchase;

    public SubscriptionPurchaseRunnable(SubscriptionActivity subscriptionActivity, Purchase purchase, int i) {
        this.kind = i;
        this.activity = subscriptionActivity;
        this.purchase = purchase;
    }

    @Override
    public final void run() {
        // 0 is weekly, 1 half-yearly and any other value yearly, the reverse of
        // SubscriptionAckListener for 0 and for the default.
        switch (this.kind) {
            case 0:
                SubscriptionActivity.dispatchWeeklyPurchase(this.activity, this.purchase);
                return;
            case 1:
                SubscriptionActivity.dispatchHalfyearlyPurchase(this.activity, this.purchase);
                return;
            default:
                SubscriptionActivity.dispatchYearlyPurchase(this.activity, this.purchase);
                return;
        }
    }
}
