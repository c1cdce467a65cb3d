/*
 * Redo button handler: it highlights the redo icon and label, redoes the last undone step in the
 * eraser view, and restores their normal color 300 ms later.
 */
package com.dalladex.menabseditor;

import android.view.View;

class Eraser$3 implements View.OnClickListener {
    public final Eraser eraser;

    public Eraser$3(Eraser eraser2) {
        this.eraser = eraser2;
    }

    @Override
    public void onClick(View v) {
        MiscHelpers.applyEraserColorFilter(this.eraser, R.color.selected, this.eraser.redoIcon);
        this.eraser.redoText.setTextColor(this.eraser.getResources().getColor(R.color.selected));
        this.eraser.eraserView.redo();
        // The delayed runnable on the activity's handler gives a brief highlight flash, and each
        // click posts its own reset.
        this.eraser.handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                MiscHelpers.applyEraserColorFilter(Eraser$3.this.eraser, R.color.ui_text_color, Eraser$3.this.eraser.redoIcon);
                Eraser$3.this.eraser.redoText.setTextColor(Eraser$3.this.eraser.getResources().getColor(R.color.ui_text_color));
            }
        }, 300);
    }
}
