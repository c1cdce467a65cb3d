/*
 * Runs on the UI thread after a native ad arrives: it inflates the ad layout, fills it from the
 * activity's current ad, and places it in the ad placeholder frame.
 */
package com.dalladex.menabseditor;

import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

class Eraser$19$2$1 implements Runnable {
    public final Eraser$19$2 outer;

    public Eraser$19$2$1(Eraser$19$2 o) {
        this.outer = o;
    }

    @Override
    public void run() {
        Eraser$19$2 o = this.outer;
        FrameLayout frameLayout = (FrameLayout) o.outer.eraser.findViewById(R.id.fl_adplaceholder);
        // The layout is inflated with a null parent because it is attached to the frame further
        // down.
        NativeAdView adView = (NativeAdView) o.outer.eraser.getLayoutInflater().inflate(R.layout.ad_app_install, null);
        Eraser eraser = o.outer.eraser;
        NativeAd nativeAd = eraser.nativeAd;
        // Both the ad and the frame must exist; otherwise nothing changes and nativeAdLoaded keeps
        // its old value.
        if (nativeAd != null && frameLayout != null) {
            eraser.nativeAdLoaded = true;
            new PopulateUnifiedNativeAdViewIcon(nativeAd, adView, eraser.nativeAdOption);
            // Clearing the frame first leaves only the newest ad view in it.
            frameLayout.removeAllViews();
            frameLayout.addView(adView);
        }
    }
}
