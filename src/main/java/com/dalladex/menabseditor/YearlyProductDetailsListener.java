/*
 * Product-details callback for the yearly billing client: it refills
 * SubscriptionVal.yearlyProductDetails and builds yearly_maintext and yearly_subtext in
 * MyApplicationClass from the first offer's first pricing phase.
 */
package com.dalladex.menabseditor;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

class YearlyProductDetailsListener implements ProductDetailsResponseListener {
    public final SubscriptionVal subscriptionVal;

    public YearlyProductDetailsListener(SubscriptionVal subscriptionVal) {
        this.subscriptionVal = subscriptionVal;
    }
    @Override
    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> list) {
        final SubscriptionVal self = subscriptionVal;
        // Cleared before the check, so an error or empty list leaves it empty and the earlier
        // yearly texts in place.
        self.yearlyProductDetails.clear();
        if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK && (list.size() > 0)) {
            self.yearlyProductDetails.addAll(list);
            String text = ((ProductDetails) self.yearlyProductDetails.get(0)).getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
            String priceCurrencycode = ((ProductDetails) self.yearlyProductDetails.get(0)).getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode();
            // Example: "$1,200.00" and "USD" give "$1,200.00 / Year" here and, since 1200.0 / 12 =
            // 100.0, "USD 100.0 / Month " below.
            MyApplicationClass.yearly_maintext = text + " / Year";
            // Monthly price: currency symbol skipped and thousands separators removed before parsing
            MyApplicationClass.yearly_subtext = priceCurrencycode +" "+ Float.parseFloat(text.substring(1).replace(",", "")) / 12 + " / Month ";
        }
    }

}
