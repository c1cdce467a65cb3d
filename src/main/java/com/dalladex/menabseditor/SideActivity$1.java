/*
 * Runnable that, unless SideActivity reports the app as sent to the background, shows the shared
 * interstitial held in the static FullScreenAds.interstitialAd_admob, hides the rellottiead
 * overlay and attaches a content callback to that ad; in the background it only hides the overlay.
 */
package com.dalladex.menabseditor;

import android.view.View;
import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class SideActivity$1 implements Runnable {
    public final SideActivity activity;


    public SideActivity$1(SideActivity sideActivity) {
        this.activity = sideActivity;
    }

    @Override
    public void run() {
        SideActivity sideActivity = this.activity;
        if (!sideActivity.isApplicationSentToBackground(sideActivity)) {
            FullScreenAds.interstitialAd_admob.show(this.activity);
            this.activity.binding.rellottiead.setVisibility(View.GONE);
            FullScreenAds.interstitialAd_admob.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    // A Google Mobile Ads interstitial can be shown only once, so after dismissal
                    // the static slot is cleared and a new FullScreenAds is constructed with this
                    // activity.
                    FullScreenAds.interstitialAd_admob = null;
                    new FullScreenAds(activity);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    // On a show failure only the overlay is hidden; the static ad reference stays
                    // set.
                    activity.binding.rellottiead.setVisibility(View.GONE);
                }
            });
            return;
        }
       // Background path: no ad is shown, but the overlay is still hidden so it does not stay on
       // screen.
       activity.binding.rellottiead.setVisibility(View.GONE);
    }
}
