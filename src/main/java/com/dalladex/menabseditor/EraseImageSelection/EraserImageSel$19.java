/*
 * Ad listener whose only override, for a failed load, has an empty body, so load failures change
 * nothing on screen.
 */
package com.dalladex.menabseditor.EraseImageSelection;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

    class EraserImageSel$19 extends AdListener {
        public EraserImageSel$19() {
        }


        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }

    }
