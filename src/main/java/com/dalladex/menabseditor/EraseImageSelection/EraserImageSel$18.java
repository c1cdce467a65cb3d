/*
 * Hides the static native-ad view on click. It keeps no editor reference because it only touches
 * that static field.
 */
package com.dalladex.menabseditor.EraseImageSelection;

import android.view.View;

    class EraserImageSel$18 implements View.OnClickListener {
        public EraserImageSel$18(){ }

        public void onClick(View view) {
            EraserImageSel.admobNativeShow.setVisibility(View.INVISIBLE);
        }
    }
