/*
 * Receives each loaded native ad, swaps it into the activity's nativeAd field, and posts
 * EditActivity$11$2$1 to show it.
 */
package com.dalladex.menabseditor;

import com.google.android.gms.ads.nativead.NativeAd;

class EditActivity$11$2 implements NativeAd.OnNativeAdLoadedListener {
    public final EditActivity$11 this$1;

    public EditActivity$11$2(EditActivity$11 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The previous ad is destroyed before it is replaced, so the activity holds one live ad at
        // a time.
        if (this.this$1.activity.nativeAd != null) {
            this.this$1.activity.nativeAd.destroy();
        }
        this.this$1.activity.nativeAd = nativeAd;
        // runOnUiThread runs the view update at once if this is already the UI thread, otherwise
        // it queues it there.
        this.this$1.activity.runOnUiThread(new EditActivity$11$2$1(this));
    }
}
