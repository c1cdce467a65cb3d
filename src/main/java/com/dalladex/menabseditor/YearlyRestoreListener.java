/*
 * Checks, once a new billing connection is set up, whether the user holds an active subscription,
 * and updates the yearly plan to match. When setup returns OK it queries owned subscriptions and
 * hands the reply to ConsentPurchaseCallback together with this listener. onQueryPurchasesResult
 * then either stores the yearly flag, shows the badge and leaves the screen, or clears the flag
 * and the app-wide ads-removed state.
 */
package com.dalladex.menabseditor;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.List;

class YearlyRestoreListener implements BillingClientStateListener {
    public final SubscriptionActivity activity;
    public final BillingClient client;

    /**
     * Static entry point that lets other classes in the package reach the private result handler.
     */
    public static void dispatchQueryPurchasesResult(YearlyRestoreListener listener, BillingResult billingResult, List list) {
        listener.onQueryPurchasesResult(billingResult, list);
    }

    public YearlyRestoreListener(SubscriptionActivity subscriptionActivity, BillingClient billingClient) {
        this.activity = subscriptionActivity;
        this.client = billingClient;
    }

    /**
     * Only the first purchase is examined, and the query covers every subscription product. An
     * active purchase of any plan therefore sets the yearly flag here.
     */
    private void onQueryPurchasesResult(BillingResult billingResult, List list) {
        if (billingResult.getResponseCode() == 0) {
            if (list.size() > 0) {
                // State 1 is PURCHASED. The flag is written and the screen closes straight away,
                // so nothing after this branch runs for an active purchase.
                if (((Purchase) list.get(0)).getPurchaseState() == 1) {
                    this.activity.ShredPreference_yearly(true);
                    MyApplicationClass.isadsremoved = true;
                    this.activity.binding.yearlySubscribedLayout.setVisibility(0);
                    this.activity.binding.yearlySubscribedLayout.setBackgroundResource(R.drawable.subscribed_bg_selected);
                    this.activity.finish();
                    SubscriptionActivity.superBackPressedFromYearlyRestore(this.activity);
                    return;
                }
                if (((Purchase) list.get(0)).getPurchaseState() == 1) {
                    MyApplicationClass.isadsremoved = false;
                    this.activity.ShredPreference_yearly(false);
                } else {
                    this.activity.ShredPreference_yearly(false);
                    MyApplicationClass.isadsremoved = false;
                }
                // Both branches above store false and clear the ads state. The badge is then
                // hidden and its unselected background restored.
                this.activity.binding.yearlySubscribedLayout.setVisibility(4);
                this.activity.binding.yearlySubscribedLayout.setBackgroundResource(R.drawable.subscribed_bg);
                return;
            }
            // An OK reply with no purchases clears the flag too. A non-OK reply changes nothing.
            this.activity.ShredPreference_yearly(false);
            MyApplicationClass.isadsremoved = false;
        }
    }

    /**
     * A lost connection is not retried here; the next restorePurchases_yearly call builds a new
     * client.
     */
    @Override // com.android.billingclient.api.BillingClientStateListener
    public void onBillingServiceDisconnected() {
    }

    @Override // com.android.billingclient.api.BillingClientStateListener
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {
            this.client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), new ConsentPurchaseCallback(this, 4));
        }
    }
}
