/*
 * Runnable that shows the shared AdMob interstitial in FullScreenAds.interstitialAd_admob only
 * while the app is in the foreground, and hides the rellottiead view in both cases. After the ad
 * is shown, it sets a callback. On dismissal, the callback empties the static ad field and builds
 * a new FullScreenAds with this activity. A failure to show only runs the default handler.
 */
package com.dalladex.menabseditor;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class EditActivity$1 implements Runnable {
    public final EditActivity activity;

    public EditActivity$1(EditActivity this$0) {
        this.activity = this$0;
    }

    @Override
    public void run() {
        if (!this.activity.isApplicationSentToBackground(this.activity)) {
            FullScreenAds.interstitialAd_admob.show(this.activity);
            activity.binding.rellottiead.setVisibility(View.GONE);
            FullScreenAds.interstitialAd_admob.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    // The dismissed ad is dropped from the shared static field before a new
                    // FullScreenAds is built for this activity.
                    FullScreenAds.interstitialAd_admob = null;
                    new FullScreenAds(activity);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                }
            });
            // Returning here skips the hide below, because this branch has already hidden
            // rellottiead.
            return;
        }
        activity.binding.rellottiead.setVisibility(View.GONE);
    }
}
