/*
 * Selects zoom mode. It highlights the zoom button, makes ZoomEnabled the only true mode flag,
 * passes false for both brush flags, and hides the threshold, offset and smoothness panels.
 */
package com.dalladex.menabseditor.EraseImageSelection;

import android.view.View;

import com.dalladex.menabseditor.MiscHelpers;
import com.dalladex.menabseditor.R;

    class EraserImageSel$8 implements View.OnClickListener {
        public final EraserImageSel editor;

        public EraserImageSel$8(EraserImageSel editor){
            this.editor = editor;
        }

        public void onClick(View view) {
            editor.resetColor();
            MiscHelpers.applyEraserSelColorFilter(editor, R.color.selected, editor.zoomIcon);
            editor.zoomText.setTextColor(editor.getResources().getColor(R.color.selected));
            EraserImageSel.AutoEraser = false;
            EraserImageSel.EraserEnabled = false;
            EraserImageSel.RepairEnabled = false;
            EraserImageSel.ZoomEnabled = true;
            // No setMode call is made here, so the erase view keeps whatever mode the previous
            // tool set. Only the static flags and brush flags change.
            editor.eraseView.UpdateCategoryBrush(false, false);
            EraserImageSel.threshold_layout.setVisibility(View.INVISIBLE);
            EraserImageSel.brush_offset_layout.setVisibility(View.INVISIBLE);
            EraserImageSel.smoothness_layout.setVisibility(View.INVISIBLE);
        }
    }
