/*
 * Selects repair mode. It highlights the repair button, makes RepairEnabled the only true mode
 * flag, puts the erase view in mode 1 with brush flags (true, false), and leaves only the brush
 * offset panel visible.
 */
package com.dalladex.menabseditor.EraseImageSelection;

import android.view.View;

import com.dalladex.menabseditor.MiscHelpers;
import com.dalladex.menabseditor.R;

    class EraserImageSel$7 implements View.OnClickListener {
        public final EraserImageSel editor;

        public EraserImageSel$7(EraserImageSel editor){
            this.editor = editor;
        }

        public void onClick(View view) {
            editor.resetColor();
            MiscHelpers.applyEraserSelColorFilter(editor, R.color.selected, editor.repairIcon);
            editor.repairText.setTextColor(editor.getResources().getColor(R.color.selected));
            EraserImageSel.AutoEraser = false;
            EraserImageSel.EraserEnabled = false;
            EraserImageSel.RepairEnabled = true;
            EraserImageSel.ZoomEnabled = false;
            // Mode 1 is used here, against 0 for erase and 2 for auto, set by the sibling
            // handlers.
            editor.eraseView.setMode(1);
            editor.eraseView.UpdateCategoryBrush(true, false);
            EraserImageSel.threshold_layout.setVisibility(View.INVISIBLE);
            EraserImageSel.brush_offset_layout.setVisibility(View.VISIBLE);
            EraserImageSel.smoothness_layout.setVisibility(View.INVISIBLE);
        }
    }
