/*
 * Product-details callback for the halfyearly billing client: it replaces
 * SubscriptionVal.halfyearlyProductDetails with the returned list and turns the first offer's
 * first pricing phase into display text in MyApplicationClass.
 */
package com.dalladex.menabseditor;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

class HalfyearlyProductDetailsListener implements ProductDetailsResponseListener {
    public final SubscriptionVal subscriptionVal;

    public HalfyearlyProductDetailsListener(SubscriptionVal subscriptionVal) {
        this.subscriptionVal = subscriptionVal;
    }

    @Override
    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> list) {
        final SubscriptionVal self = subscriptionVal;
        // Cleared before the result is checked, so an error or empty response leaves the list
        // empty while the previous halfyearly texts stay as they were.
        self.halfyearlyProductDetails.clear();
        if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK && list.size() > 0) {
            self.halfyearlyProductDetails.addAll(list);
            String text = ((ProductDetails) self.halfyearlyProductDetails.get(0)).getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
            String priceCurrencycode = ((ProductDetails) self.halfyearlyProductDetails.get(0)).getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode();
            // Example: formatted price "$30.00" and code "USD" give "$30.00 / Month" here and "USD
            // 1.0 / Day " below, since 30.0 / 30 = 1.0.
            MyApplicationClass.halfyearly_maintext = text + " / Month";
            // Daily price: the leading currency symbol is skipped before parsing
            MyApplicationClass.halfyearly_subtext = priceCurrencycode +" "+ Float.parseFloat(text.substring(1)) / 30 + " / Day ";
        }
    }
}
