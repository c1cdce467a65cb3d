/*
 * Fills the view fully through PopulateUnifiedNativeAdView first. For any option other than 0 it
 * then sets the body view to GONE, overriding whatever visibility the body just got; option 0
 * leaves the body exactly as filled.
 */
package com.dalladex.menabseditor;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * The icon form of PopulateUnifiedNativeAdView for small ad places (the eraser): option 0 keeps
 * the body line, any other value leaves only headline, icon and call to action.
 */
public class PopulateUnifiedNativeAdViewIcon {

    public PopulateUnifiedNativeAdViewIcon(NativeAd nativeAd, NativeAdView adView, int option) {
        new PopulateUnifiedNativeAdView(nativeAd, adView);
        if (option != 0) {
            adView.getBodyView().setVisibility(View.GONE);
        }
    }
}
