/*
 * Receives a loaded native ad, destroys the ad it replaces, stores the new one on the activity and
 * hands the view work to the UI thread.
 */
package com.dalladex.menabseditor;

import com.google.android.gms.ads.nativead.NativeAd;

class Eraser$19$2 implements NativeAd.OnNativeAdLoadedListener {
    public final Eraser$19 outer;

    public Eraser$19$2(Eraser$19 o) {
        this.outer = o;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        Eraser$19 o = this.outer;
        NativeAd nativeAd2 = o.eraser.nativeAd;
        // On the first load the field is null, so there is nothing to destroy.
        if (nativeAd2 != null) {
            nativeAd2.destroy();
        }
        o.eraser.nativeAd = nativeAd;
        // The view updates are posted to the UI thread rather than done in this callback.
        o.eraser.runOnUiThread(new Eraser$19$2$1(this));
    }
}
