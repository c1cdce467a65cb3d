/*
 * Undo button handler: it highlights the undo icon and label, undoes the last step in the eraser
 * view, and restores their normal color 300 ms later.
 */
package com.dalladex.menabseditor;

import android.view.View;

class Eraser$2 implements View.OnClickListener {
    public final Eraser eraser;

    public Eraser$2(Eraser eraser2) {
        this.eraser = eraser2;
    }

    @Override
    public void onClick(View v) {
        MiscHelpers.applyEraserColorFilter(this.eraser, R.color.selected, this.eraser.undoIcon);
        this.eraser.undoText.setTextColor(this.eraser.getResources().getColor(R.color.selected));
        this.eraser.eraserView.undo();
        // The delayed runnable on the activity's handler gives a brief highlight flash, and each
        // click posts its own reset.
        this.eraser.handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                MiscHelpers.applyEraserColorFilter(Eraser$2.this.eraser, R.color.ui_text_color, Eraser$2.this.eraser.undoIcon);
                Eraser$2.this.eraser.undoText.setTextColor(Eraser$2.this.eraser.getResources().getColor(R.color.ui_text_color));
            }
        }, 300);
    }
}
