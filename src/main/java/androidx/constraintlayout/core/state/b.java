/*
 * Forwards a Play Billing purchase update to one of three static SubscriptionActivity handlers,
 * chosen by the kind fixed at construction, so one listener class can serve several billing
 * clients.
 */
package androidx.constraintlayout.core.state;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.dalladex.menabseditor.SubscriptionActivity;

import java.util.List;

/**
 * Outlined purchase listener of SubscriptionActivity's restore clients: kind 4 weekly, 5 yearly,
 * any other value half-yearly.
 */
public final class b implements PurchasesUpdatedListener {
    public final int kind;

    public b(int i) {
        this.kind = i;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        // Only 4 and 5 are matched; 0, 6 or any other value falls through to the half-yearly
        // handler, and every branch passes the result and the list on unchanged.
        switch (this.kind) {
            case 4:
                SubscriptionActivity.dispatchRestoreWeeklyResult(billingResult, list);
                return;
            case 5:
                SubscriptionActivity.dispatchRestoreYearlyResult(billingResult, list);
                return;
            default:
                SubscriptionActivity.dispatchRestoreHalfyearlyResult(billingResult, list);
                return;
        }
    }
}
