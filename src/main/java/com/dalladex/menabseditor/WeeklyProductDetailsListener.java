/*
 * Product-details callback for the weekly billing client: it refills
 * SubscriptionVal.weeklyProductDetails and, from the first offer's first pricing phase, writes
 * monthly_maintext and monthly_subtext in MyApplicationClass.
 */
package com.dalladex.menabseditor;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

class WeeklyProductDetailsListener implements ProductDetailsResponseListener {
    public final SubscriptionVal subscriptionVal;

    public WeeklyProductDetailsListener(SubscriptionVal subscriptionVal) {
        this.subscriptionVal = subscriptionVal;
    }
    @Override
    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> list) {
        final SubscriptionVal self = subscriptionVal;
        // Cleared first, so a failed or empty response leaves the list empty and the earlier texts
        // unchanged.
        self.weeklyProductDetails.clear();
        if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK && list.size() > 0) {
            self.weeklyProductDetails.addAll(list);
            String text = ((ProductDetails) self.weeklyProductDetails.get(0)).getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
            String priceCurrencycode = ((ProductDetails) self.weeklyProductDetails.get(0)).getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode();
            MyApplicationClass.monthly_maintext = text + " / Week";
            // Skips the first character, then divides by 7: "$7.00" with code "USD" gives "USD 1.0
            // / Day ".
            MyApplicationClass.monthly_subtext = priceCurrencycode + " " +  Float.parseFloat(text.substring(1)) / 7 + " / Day ";
        }
    }
}
