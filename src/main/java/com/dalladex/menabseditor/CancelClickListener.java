/*
 * Handles the Cancel tap on the subscription screen. If an interstitial is loaded it is shown
 * first; then the activity finishes and the framework Back handling runs directly, skipping this
 * activity's own onBackPressed.
 */
package com.dalladex.menabseditor;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    public final SubscriptionActivity activity;

    public CancelClickListener(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (FullScreenAds.interstitialAd_admob1 != null) {
            FullScreenAds.interstitialAd_admob1.show(this.activity);
        }
        this.activity.finish();
        SubscriptionActivity.superBackPressedFromCancel(this.activity);
    }
}
