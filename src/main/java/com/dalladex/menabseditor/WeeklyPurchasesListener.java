/*
 * Purchase-update callback that SubscriptionVal creates as a field for the weekly billing client;
 * its loop runs only when the response code is OK and the purchase list is not null.
 */
package com.dalladex.menabseditor;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

class WeeklyPurchasesListener implements PurchasesUpdatedListener {
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        if ((billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK ) && list != null) {
            for (Purchase purchase : list) {
            }
        } else {
            billingResult.getResponseCode();
        }
    }
}
