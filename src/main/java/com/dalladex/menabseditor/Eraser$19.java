/*
 * Runnable that builds a native ad loader for the erase ad unit, wires in the load listener and
 * the no-op failure listener, then sends one default ad request.
 */
package com.dalladex.menabseditor;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;

class Eraser$19 implements Runnable {
    public final Eraser eraser;

    public Eraser$19(Eraser eraser2) {
        this.eraser = eraser2;
    }

    @Override
    public void run() {
        // The ad unit id is read from string resources, and default native ad options are used.
        AdLoader adLoader = new AdLoader.Builder(this.eraser, this.eraser.getResources().getString(R.string.erase_nativead)).forNativeAd(new Eraser$19$2(this)).withAdListener(new Eraser$19$1()).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
