/*
 * Receives the store's product details for the yearly plan and stores them in the activity for the
 * purchase flow. It fills in the yearly price and a per-month figure and closes the loading
 * dialog. It shows the subscribed badge from the stored yearly flag and recomputes the app-wide
 * ads-removed flag from the monthly and yearly flags. After 1.5 seconds, YearlyDetailsRunnable
 * re-checks purchases.
 */
package com.dalladex.menabseditor;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

class YearlyDetailsListener implements ProductDetailsResponseListener {
    public final SubscriptionActivity activity;

    public YearlyDetailsListener(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override // com.android.billingclient.api.ProductDetailsResponseListener
    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> list) {
        // Cleared before the result is checked, so a failed or empty reply leaves the list empty
        // and launchPurchaseFlow_yearly falls into its error path.
        this.activity.yearlyProductDetails.clear();
        if (billingResult.getResponseCode() == 0 && list.size() > 0) {
            this.activity.yearlyProductDetails.addAll(list);
            if (this.activity.progressDialog != null) {
                this.activity.progressDialog.dismiss();
            }
            // Only the first offer's first pricing phase is read, so a product with no offer
            // throws here.
            List<ProductDetails.PricingPhase> pricingPhaseList = ((ProductDetails.SubscriptionOfferDetails) ((ProductDetails) this.activity.yearlyProductDetails.get(0)).getSubscriptionOfferDetails().get(0)).getPricingPhases().getPricingPhaseList();
            String formattedPrice = pricingPhaseList.get(0).getFormattedPrice();
            String priceCurrencyCode = pricingPhaseList.get(0).getPriceCurrencyCode();
            this.activity.binding.yearlyMainText.setText(formattedPrice + " / Year");
            // Example: "$1,200.00" becomes "1,200.00" and then "1200.00" once the commas are
            // removed, and 1200 / 12 = 100.0 is shown as "USD 100.0 / Month ". Unlike the other
            // plans, thousands separators are removed here.
            float parseFloat = Float.parseFloat(formattedPrice.substring(1).replace(",", "")) / 12.0f;
            this.activity.binding.yearlySubText.setText(priceCurrencyCode + " " + parseFloat + " / Month ");
            if (this.activity.GetShareFreFerence_yearly().booleanValue()) {
                MyApplicationClass.isadsremoved = true;
                this.activity.binding.yearlySubscribedLayout.setVisibility(0);
            } else {
                this.activity.binding.yearlySubscribedLayout.setVisibility(4);
            }
            // The delayed run re-checks the weekly and yearly plans using whichever clients exist
            // 1.5 seconds from now.
            new Handler().postDelayed(new YearlyDetailsRunnable(this), 1500L);
            // This final check decides the flag and counts only the monthly and yearly flags. A
            // stored half-yearly flag alone leaves it false here.
            if (this.activity.GetShareFreFerence_monthly().booleanValue() || this.activity.GetShareFreFerence_yearly().booleanValue()) {
                MyApplicationClass.isadsremoved = true;
            } else {
                MyApplicationClass.isadsremoved = false;
            }
        }
    }
}
