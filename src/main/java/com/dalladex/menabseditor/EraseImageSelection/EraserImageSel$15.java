/*
 * On click, hides the confirmation layout first and then hands the editor to the static onConfirm,
 * so the layout is already hidden when that step runs.
 */
package com.dalladex.menabseditor.EraseImageSelection;

import android.view.View;

    class EraserImageSel$15 implements View.OnClickListener {
        public final EraserImageSel editor;

        public EraserImageSel$15(EraserImageSel editor){
            this.editor = editor;
        }

        public void onClick(View view) {
            editor.confirmLayout.setVisibility(View.INVISIBLE);
            EraserImageSel.onConfirm(editor);
        }
    }
