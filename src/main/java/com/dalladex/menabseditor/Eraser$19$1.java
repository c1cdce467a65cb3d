/*
 * Ad listener for the native ad loader whose failure callback does nothing, so a failed load
 * changes no state.
 */
package com.dalladex.menabseditor;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

class Eraser$19$1 extends AdListener {

    public Eraser$19$1() {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
