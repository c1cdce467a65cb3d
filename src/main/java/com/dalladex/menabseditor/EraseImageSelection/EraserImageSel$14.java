/*
 * Hides the editor's confirmation layout on click and does nothing else, so no confirm work runs
 * from this button.
 */
package com.dalladex.menabseditor.EraseImageSelection;

import android.view.View;

    class EraserImageSel$14 implements View.OnClickListener {
        public final EraserImageSel editor;

        public EraserImageSel$14(EraserImageSel editor){
            this.editor = editor;
        }

        public void onClick(View view) {
            editor.confirmLayout.setVisibility(View.INVISIBLE);
        }
    }
