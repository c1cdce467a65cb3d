/*
 * Handles the undo button. It paints the undo icon and label in the selected colour, asks the
 * erase view to undo one step, then posts a runnable through the editor's handler that restores
 * the normal colours 300 ms later.
 */
package com.dalladex.menabseditor.EraseImageSelection;

import android.view.View;

import com.dalladex.menabseditor.MiscHelpers;
import com.dalladex.menabseditor.R;

    class EraserImageSel$2 implements View.OnClickListener {
        public final EraserImageSel editor;

        // Restores the undo button's normal colours
        class UndoColorResetRunnable implements Runnable {
            UndoColorResetRunnable() {
            }

            public void run() {
                MiscHelpers.applyEraserSelColorFilter(editor, R.color.ui_text_color, editor.undoIcon);
                editor.undoText.setTextColor(editor.getResources().getColor(R.color.ui_text_color));
            }
        }

        public void onClick(View view) {
            MiscHelpers.applyEraserSelColorFilter(editor, R.color.selected, editor.undoIcon);
            editor.undoText.setTextColor(editor.getResources().getColor(R.color.selected));
            editor.eraseView.undo();
            // The reset is delayed so the highlight stays visible briefly. Each click posts its
            // own runnable, so rapid taps each schedule a separate reset.
            editor.handler.postDelayed(new UndoColorResetRunnable(), 300);
        }

        public EraserImageSel$2(EraserImageSel editor) {
            this.editor = editor;
        }
    }
