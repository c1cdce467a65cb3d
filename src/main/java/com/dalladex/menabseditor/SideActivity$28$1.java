/*
 * Ad listener whose load failure callback does nothing, so a failed ad load causes no change here.
 */
package com.dalladex.menabseditor;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

class SideActivity$28$1 extends AdListener {
    public SideActivity$28$1() {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {

    }
}
