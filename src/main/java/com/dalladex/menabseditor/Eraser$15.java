/*
 * Hides the confirmation layout on click and takes no further action, unlike the handler that also
 * confirms.
 */
package com.dalladex.menabseditor;

import android.view.View;

class Eraser$15 implements View.OnClickListener {
    public final Eraser eraser;

    public Eraser$15(Eraser eraser2) {
        this.eraser = eraser2;
    }

    @Override
    public void onClick(View v) {
        this.eraser.confirmLayout.setVisibility(View.INVISIBLE);
    }
}
