/*
 * Builds an AdLoader for the ad unit id in the nativeadexit string resource and requests one ad
 * with default options. Loaded ads go to NativeAdLoadedListener and other ad events to
 * NativeAdEventListener. The executor is kept so that NativeAdDisplayTask can shut it down once
 * the ad is placed.
 */
package com.dalladex.menabseditor;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.concurrent.ExecutorService;

class NativeAdLoaderTask implements Runnable {
    public final SideActivity activity;
    public final ExecutorService executor;

    public NativeAdLoaderTask(SideActivity activity, ExecutorService executor) {
        this.activity = activity;
        this.executor = executor;
    }

    @Override
    public void run() {
        AdLoader adLoader = new AdLoader.Builder(activity, activity.getResources().getString(R.string.nativeadexit))
                .forNativeAd(new NativeAdLoadedListener(this))
                .withAdListener(new NativeAdEventListener())
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
