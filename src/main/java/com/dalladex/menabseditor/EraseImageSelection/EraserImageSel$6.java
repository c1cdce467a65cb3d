/*
 * Selects manual erase mode. It highlights the erase button, makes EraserEnabled the only true
 * mode flag, puts the erase view in mode 0 with brush flags (true, false), and shows the offset
 * and smoothness panels while hiding the threshold panel.
 */
package com.dalladex.menabseditor.EraseImageSelection;

import android.view.View;

import com.dalladex.menabseditor.MiscHelpers;
import com.dalladex.menabseditor.R;

    class EraserImageSel$6 implements View.OnClickListener {
        public final EraserImageSel editor;

        public EraserImageSel$6(EraserImageSel editor){
            this.editor = editor;
        }
        public void onClick(View view) {
            editor.resetColor();
            MiscHelpers.applyEraserSelColorFilter(editor, R.color.selected, editor.eraseIcon);
            editor.eraseText.setTextColor(editor.getResources().getColor(R.color.selected));
            EraserImageSel.AutoEraser = false;
            EraserImageSel.EraserEnabled = true;
            EraserImageSel.RepairEnabled = false;
            EraserImageSel.ZoomEnabled = false;
            // Erase and repair pass the same brush flags. They differ in this mode number (0 here,
            // 1 for repair) and in the panels shown: only erase shows smoothness.
            editor.eraseView.setMode(0);
            editor.eraseView.UpdateCategoryBrush(true, false);
            EraserImageSel.threshold_layout.setVisibility(View.INVISIBLE);
            EraserImageSel.brush_offset_layout.setVisibility(View.VISIBLE);
            EraserImageSel.smoothness_layout.setVisibility(View.VISIBLE);
        }
    }
