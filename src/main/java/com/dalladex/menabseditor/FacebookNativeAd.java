/*
 * Each construction starts one AdMob native ad request and returns at once. The loaded ad arrives
 * later in the callback, which stores it in MyApplicationClass's shared static slots for other
 * screens to take.
 */
package com.dalladex.menabseditor;

import android.content.Context;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

/**
 * The fallback the editors use when no native ad is cached. This build has no Audience Network
 * SDK, so, like ShareImage.diaplayFacebookNativeAd, it falls back to AdMob: it requests a native
 * ad and keeps it in the first empty cache slot (nativeAppInstallAd2, then nativeAppInstallAd3)
 * for the next time an ad place is filled.
 */
public class FacebookNativeAd {

    public FacebookNativeAd(Context context) {
        // With the flag set, nothing is requested and the cached slots are left as they are.
        if (MyApplicationClass.isadsremoved) {
            return;
        }
        AdLoader adLoader = new AdLoader.Builder(context, context.getResources().getString(R.string.native_ad))
                .forNativeAd(nativeAd -> {
                    if (MyApplicationClass.nativeAppInstallAd2 == null) {
                        MyApplicationClass.nativeAppInstallAd2 = nativeAd;
                    } else if (MyApplicationClass.nativeAppInstallAd3 == null) {
                        MyApplicationClass.nativeAppInstallAd3 = nativeAd;
                    } else {
                        // Both slots are already taken, so the new ad is destroyed instead of
                        // being left unreferenced.
                        nativeAd.destroy();
                    }
                })
                .withAdListener(new NativeAdEventListener())
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
