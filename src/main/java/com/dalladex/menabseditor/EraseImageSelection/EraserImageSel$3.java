/*
 * Handles the redo button the same way undo is handled. It highlights the redo icon and label,
 * asks the erase view to redo one step, and posts a colour reset through the editor's handler 300
 * ms later.
 */
package com.dalladex.menabseditor.EraseImageSelection;

import android.view.View;

import com.dalladex.menabseditor.MiscHelpers;
import com.dalladex.menabseditor.R;

    class EraserImageSel$3 implements View.OnClickListener {
        public final EraserImageSel editor;

        // Restores the redo button's normal colours
        class RedoColorResetRunnable implements Runnable {
            RedoColorResetRunnable() {
            }

            public void run() {
                MiscHelpers.applyEraserSelColorFilter(editor, R.color.ui_text_color, editor.redoIcon);
                editor.redoText.setTextColor(editor.getResources().getColor(R.color.ui_text_color));
            }
        }

        public void onClick(View view) {
            MiscHelpers.applyEraserSelColorFilter(editor, R.color.selected, editor.redoIcon);
            editor.redoText.setTextColor(editor.getResources().getColor(R.color.selected));
            editor.eraseView.redo();
            // Delaying the reset keeps the selected colour on screen for 300 ms. Every tap
            // schedules its own runnable, so several quick taps give several resets.
            editor.handler.postDelayed(new RedoColorResetRunnable(), 300);
        }

        public EraserImageSel$3(EraserImageSel editor) {
            this.editor = editor;
        }
    }
