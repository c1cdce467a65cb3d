/*
 * Carries one purchase into an acknowledgement callback and sends the result to a SplashActivity
 * handler chosen by kind: 0 yearly, 1 half-yearly, anything else weekly.
 */
package com.dalladex.menabseditor;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

public final class SplashAckListener implements AcknowledgePurchaseResponseListener {
    public final int kind;
    public final SplashActivity activity;
    /**
     * Kept because the callback itself supplies only the result, and the handler also needs the
     * acknowledged purchase.
     */
    public final Purchase purchase;

    public SplashAckListener(SplashActivity splashActivity, Purchase purchase, int i) {
        this.kind = i;
        this.activity = splashActivity;
        this.purchase = purchase;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        switch (this.kind) {
            case 0:
                SplashActivity.onYearlyPurchaseVerified(this.activity, this.purchase, billingResult);
                return;
            case 1:
                SplashActivity.onHalfyearlyPurchaseVerified(this.activity, this.purchase, billingResult);
                return;
            // This numbering differs from SplashPurchaseUpdateListener, where 0 is weekly and
            // other values are yearly.
            default:
                SplashActivity.onWeeklyPurchaseVerified(this.activity, this.purchase, billingResult);
                return;
        }
    }
}
