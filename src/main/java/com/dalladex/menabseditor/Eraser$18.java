/*
 * Click handler that hides the native ad panel and requests a new native ad, whatever the
 * connectivity or current ad state.
 */
package com.dalladex.menabseditor;

import android.view.View;

class Eraser$18 implements View.OnClickListener {
    public final Eraser eraser;

    public Eraser$18(Eraser eraser2) {
        this.eraser = eraser2;
    }

    @Override
    public void onClick(View v) {
        Eraser.admobNativeShow.setVisibility(View.INVISIBLE);
        this.eraser.AdmobNativeAddLoad();
    }
}
