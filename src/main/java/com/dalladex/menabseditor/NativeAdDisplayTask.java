/*
 * Runs on the UI thread after a native ad loads. It shuts down the loader's executor, inflates
 * ad_app_install and passes the ad and that view to PopulateUnifiedNativeAdView. The filled view
 * then replaces the contents of the fl_adplaceholder2 frame.
 */
package com.dalladex.menabseditor;

import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

class NativeAdDisplayTask implements Runnable {
    public final NativeAdLoadedListener outer;
    public final NativeAd nativeAd;

    public NativeAdDisplayTask(NativeAdLoadedListener outer, NativeAd nativeAd) {
        this.outer = outer;
        this.nativeAd = nativeAd;
    }

    @Override
    public void run() {
        outer.outer.executor.shutdown();
        FrameLayout frameLayout = outer.outer.activity.findViewById(R.id.fl_adplaceholder2);
        NativeAdView adView = (NativeAdView) outer.outer.activity.getLayoutInflater().inflate(R.layout.ad_app_install, null);
        // The ad is placed only while the activity still holds an ad and the placeholder frame
        // exists in the current layout.
        if (outer.outer.activity.nativeAd != null && frameLayout != null) {
            new PopulateUnifiedNativeAdView(nativeAd, adView);
            frameLayout.removeAllViews();
            frameLayout.addView(adView);
        }
    }
}
