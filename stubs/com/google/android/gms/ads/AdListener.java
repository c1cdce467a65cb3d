package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's AdListener: events of a banner or a native ad loader.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdClicked() {
    }
}
