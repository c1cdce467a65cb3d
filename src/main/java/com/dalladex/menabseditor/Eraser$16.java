/*
 * Click handler that hides the confirmation layout and then hands the activity to
 * Eraser.onConfirm.
 */
package com.dalladex.menabseditor;

import android.view.View;

class Eraser$16 implements View.OnClickListener {
    public final Eraser eraser;

    public Eraser$16(Eraser eraser2) {
        this.eraser = eraser2;
    }

    @Override
    public void onClick(View v) {
        this.eraser.confirmLayout.setVisibility(View.INVISIBLE);
        // The layout is hidden first, so it is already gone when the confirm step runs.
        Eraser.onConfirm(this.eraser);
    }
}
