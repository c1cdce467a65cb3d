/*
 * UI-thread step after a native ad has loaded. It shuts down the loading executor, inflates the
 * ad_app_install layout, and fills it from the activity's nativeAd through
 * PopulateUnifiedNativeAdView. It then puts that view into fl_adplaceholder2.
 */
package com.dalladex.menabseditor;

import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;

class EditActivity$11$2$1 implements Runnable {
    public final EditActivity$11$2 this$2;

    public EditActivity$11$2$1(EditActivity$11$2 this$2) {
        this.this$2 = this$2;
    }

    @Override
    public void run() {
        // shutdown lets the executor's current task finish but accepts no new ones, so its thread
        // can end.
        this.this$2.this$1.executor.shutdown();
        FrameLayout frameLayout = (FrameLayout) this.this$2.this$1.activity.findViewById(R.id.fl_adplaceholder2);
        NativeAdView adView = (NativeAdView) this.this$2.this$1.activity.getLayoutInflater().inflate(R.layout.ad_app_install, null);
        // With no ad, or no placeholder in the current layout, the inflated view is simply
        // dropped.
        if (!(this.this$2.this$1.activity.nativeAd == null || frameLayout == null)) {
            new PopulateUnifiedNativeAdView(this.this$2.this$1.activity.nativeAd, adView);
            // Old children are removed first, so a later load replaces the ad view instead of
            // stacking a second one.
            frameLayout.removeAllViews();
            frameLayout.addView(adView);
        }
    }
}
