/*
 * Selects auto-erase mode. After resetColor clears the tool highlights, it marks the auto button,
 * makes AutoEraser the only true flag of the four static mode flags, puts the erase view in mode
 * 2, and shows the threshold and offset panels while hiding smoothness.
 */
package com.dalladex.menabseditor.EraseImageSelection;

import android.view.View;

import com.dalladex.menabseditor.MiscHelpers;
import com.dalladex.menabseditor.R;

    class EraserImageSel$5 implements View.OnClickListener {
        public final EraserImageSel editor;

        public EraserImageSel$5(EraserImageSel editor){
            this.editor = editor;
        }
        public void onClick(View view) {
            editor.resetColor();
            MiscHelpers.applyEraserSelColorFilter(editor, R.color.selected, editor.autoIcon);
            editor.autoText.setTextColor(editor.getResources().getColor(R.color.selected));
            EraserImageSel.AutoEraser = true;
            EraserImageSel.EraserEnabled = false;
            EraserImageSel.RepairEnabled = false;
            EraserImageSel.ZoomEnabled = false;
            // Mode 2 is used here, against 0 for erase and 1 for repair. The brush call that
            // follows is the only one among the handlers that passes true as its second flag.
            editor.eraseView.setMode(2);
            editor.eraseView.UpdateCategoryBrush(false, true);
            EraserImageSel.threshold_layout.setVisibility(View.VISIBLE);
            EraserImageSel.brush_offset_layout.setVisibility(View.VISIBLE);
            EraserImageSel.smoothness_layout.setVisibility(View.INVISIBLE);
        }
    }
