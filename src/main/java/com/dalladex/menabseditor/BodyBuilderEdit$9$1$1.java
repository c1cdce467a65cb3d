/*
 * Runs on the UI thread after both temporary images are saved. It stops the executor, opens the
 * Eraser activity with the two saved results and the category, then hides the progress bar and
 * restores the erase button.
 */
package com.dalladex.menabseditor;

import android.content.Intent;

import androidx.appcompat.graphics.drawable.a_2;

class BodyBuilderEdit$9$1$1 implements Runnable {
    final public BodyBuilderEdit$9$1 parent;
    final public String zoom;
    final public String suit;

    public BodyBuilderEdit$9$1$1(BodyBuilderEdit$9$1 parent, String zoom, String suit) {
        this.parent = parent;
        this.zoom = zoom;
        this.suit = suit;
    }

    @Override
    public void run() {
        //shut down the single-thread executor used for saving
        this.parent.service.shutdown();
        // Eraser is started only when isApplicationSentToBackground returns false; the progress
        // bar and button are reset in either case.
        if (!this.parent.parent.editor.isApplicationSentToBackground(this.parent.parent.editor)) {
            Intent i = new Intent(this.parent.parent.editor, Eraser.class);
            i.putExtra("zoom", zoom);
            i.putExtra("suit", suit);
            i.putExtra("category", this.parent.parent.editor.category);
            this.parent.parent.editor.startActivity(i);
        }

        CustomProgressbar_loading.hideProgressBar();
        this.parent.parent.editor.binding.erase.setImageResource(R.drawable.edit);
        a_2.x(this.parent.parent.editor, R.color.ui_text_color, this.parent.parent.editor.binding.erase);
        a_2.y(this.parent.parent.editor, R.color.ui_text_color, this.parent.parent.editor.binding.eraseText);
    }
}
