/*
 * Routes like SplashAckListener, but to SubscriptionActivity: on acknowledgement it passes the
 * stored purchase and the result to a handler chosen by kind.
 */
package com.dalladex.menabseditor;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

public final class SubscriptionAckListener implements AcknowledgePurchaseResponseListener {
    public final int kind;
    public final SubscriptionActivity activity;
    /**
     * Set once at construction, so each instance serves a single purchase.
     */
    public final Purchase purchase;

    public SubscriptionAckListener(SubscriptionActivity subscriptionActivity, Purchase purchase, int i) {
        this.kind = i;
        this.activity = subscriptionActivity;
        this.purchase = purchase;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // 0 goes to the yearly handler, 1 to the half-yearly one and any other value to the weekly
        // one, the same numbering as SplashAckListener.
        switch (this.kind) {
            case 0:
                SubscriptionActivity.dispatchYearlyPurchaseAcknowledged(this.activity, this.purchase, billingResult);
                return;
            case 1:
                SubscriptionActivity.dispatchHalfyearlyPurchaseResult(this.activity, this.purchase, billingResult);
                return;
            default:
                SubscriptionActivity.dispatchWeeklyPurchaseAcknowledged(this.activity, this.purchase, billingResult);
                return;
        }
    }
}
