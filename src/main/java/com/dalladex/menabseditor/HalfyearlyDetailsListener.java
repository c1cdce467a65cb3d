/*
 * Receives the store's product details for the half-yearly plan and stores them in the activity
 * for the purchase flow. It fills in the plan's price texts and closes the loading dialog. It
 * shows the subscribed badge from the stored half-yearly flag and recomputes the app-wide
 * ads-removed flag from all three stored plan flags. It also schedules HalfyearlyDetailsRunnable
 * 1.5 seconds later to re-check purchases.
 */
package com.dalladex.menabseditor;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

class HalfyearlyDetailsListener implements ProductDetailsResponseListener {
    public final SubscriptionActivity activity;

    public HalfyearlyDetailsListener(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override // com.android.billingclient.api.ProductDetailsResponseListener
    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> list) {
        // The list is cleared before the result is checked, so a failed or empty reply leaves it
        // empty. launchPurchaseFlow_halfyearly then goes into its error path instead of using old
        // details.
        this.activity.halfyearlyProductDetails.clear();
        if (billingResult.getResponseCode() == 0 && list.size() > 0) {
            this.activity.halfyearlyProductDetails.addAll(list);
            if (this.activity.progressDialog != null) {
                this.activity.progressDialog.dismiss();
            }
            // Only the first offer's first pricing phase is read, so a product with no offer
            // throws here.
            List<ProductDetails.PricingPhase> pricingPhaseList = ((ProductDetails.SubscriptionOfferDetails) ((ProductDetails) this.activity.halfyearlyProductDetails.get(0)).getSubscriptionOfferDetails().get(0)).getPricingPhases().getPricingPhaseList();
            String formattedPrice = pricingPhaseList.get(0).getFormattedPrice();
            String priceCurrencyCode = pricingPhaseList.get(0).getPriceCurrencyCode();
            this.activity.binding.halfyearlyMainText.setText(formattedPrice + " / Month");
            // Example: a formatted price of "$3.00" becomes "3.00" once the first character is
            // dropped, and 3.0 / 30 = 0.1 is shown as "USD 0.1 / Day ". The first character must
            // be a single symbol and the rest a plain number, or parseFloat throws
            // NumberFormatException.
            float parseFloat = Float.parseFloat(formattedPrice.substring(1)) / 30.0f;
            this.activity.binding.halfyearlySubText.setText(priceCurrencyCode + " " + parseFloat + " / Day ");
            if (this.activity.GetShareFreFerence_halfyearly().booleanValue()) {
                MyApplicationClass.isadsremoved = true;
                this.activity.binding.halfyearlySubscribedLayout.setVisibility(0);
            } else {
                this.activity.binding.halfyearlySubscribedLayout.setVisibility(4);
            }
            // The delayed run uses the activity's fields at that moment, so it rebuilds whichever
            // clients exist 1.5 seconds from now.
            new Handler().postDelayed(new HalfyearlyDetailsRunnable(this), 1500L);
            // The flag set in the badge step above is only provisional: this check decides the
            // final value, and any one of the three stored plan flags keeps ads removed.
            if (this.activity.GetShareFreFerence_monthly().booleanValue() || this.activity.GetShareFreFerence_yearly().booleanValue() || this.activity.GetShareFreFerence_halfyearly().booleanValue()) {
                MyApplicationClass.isadsremoved = true;
            } else {
                MyApplicationClass.isadsremoved = false;
            }
        }
    }
}
