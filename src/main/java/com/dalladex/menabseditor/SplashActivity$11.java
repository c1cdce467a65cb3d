package com.dalladex.menabseditor;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.List;

/**
 * Connection of the splash's half-yearly billing client: once set up it queries the stored
 * subscriptions, and a purchased one is stored and removes ads. With no purchase nothing changes.
 */
class SplashActivity$11 implements BillingClientStateListener {
    public final SplashActivity activity;
    public final BillingClient client;

    public static void handleHalfyearlySetupResult(SplashActivity$11 listener, BillingResult billingResult, List list) {
        listener.onQueryPurchasesResult(billingResult, list);
    }

    public SplashActivity$11(SplashActivity splashActivity, BillingClient billingClient) {
        this.activity = splashActivity;
        this.client = billingClient;
    }

    private void onQueryPurchasesResult(BillingResult billingResult, List list) {
        // Purchase state 1 is PURCHASED
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null && list.size() > 0
                && ((Purchase) list.get(0)).getPurchaseState() == 1) {
            this.activity.ShredPreference_halfyearly(true);
            MyApplicationClass.isadsremoved = true;
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            this.client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), new ConsentPurchaseCallback(this, 1));
        }
    }
}
