/*
 * Ad listener for the native-ad loader in EditActivity$11. Its load-failure callback does nothing,
 * so a failed load changes no view.
 */
package com.dalladex.menabseditor;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

class EditActivity$11$1 extends AdListener {
    public EditActivity$11$1() {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
