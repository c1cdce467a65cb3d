/*
 * Overrides only onAdFailedToLoad, with an empty body, so a failed load is ignored and no retry is
 * started; other ad events keep AdListener's default behaviour.
 */
package com.dalladex.menabseditor;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Ad events of a native ad loader: a failed load leaves the placeholder empty.
 */
class NativeAdEventListener extends AdListener {

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
