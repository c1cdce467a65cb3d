/*
 * Starts the store purchase flow for the plan the activity has selected, or asks the user to wait
 * while prices are still loading.
 */
package com.dalladex.menabseditor;

import android.view.View;
import android.widget.Toast;

class ContinueClickListener implements View.OnClickListener {
    public final SubscriptionActivity activity;

    public ContinueClickListener(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Prices count as still loading only while both the weekly and yearly main texts show the
        // placeholder; once either price has arrived, the tap goes through.
        if (this.activity.binding.weeklyMainText.getText().toString().equals("Please wait, Loading") && this.activity.binding.yearlyMainText.getText().toString().equals("Please wait, Loading")) {
            Toast.makeText(this.activity, "Please Wait,Loading", 0).show();
        } else if (this.activity.selectedPlan.equals("yearly")) {
            this.activity.launchPurchaseFlow_yearly(this.activity);
        } else if (this.activity.selectedPlan.equals("monthly")) {
            this.activity.launchPurchaseFlow_weekly(this.activity);
        } else {
            this.activity.launchPurchaseFlow_halfyearly(this.activity);
        }
    }
}
