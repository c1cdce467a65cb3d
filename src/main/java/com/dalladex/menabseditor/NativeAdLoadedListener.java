/*
 * Receives each loaded native ad and destroys the one the activity held before. The new ad is
 * stored in activity.nativeAd, and the view work is posted through runOnUiThread as a
 * NativeAdDisplayTask.
 */
package com.dalladex.menabseditor;

import com.google.android.gms.ads.nativead.NativeAd;

class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdLoaderTask outer;

    public NativeAdLoadedListener(NativeAdLoaderTask outer) {
        this.outer = outer;
    }

    @Override
    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
        NativeAd currentAd = outer.activity.nativeAd;
        if (currentAd != null) {
            currentAd.destroy();
        }
        outer.activity.nativeAd = unifiedNativeAd;
        outer.activity.runOnUiThread(new NativeAdDisplayTask(this, unifiedNativeAd));
    }
}
