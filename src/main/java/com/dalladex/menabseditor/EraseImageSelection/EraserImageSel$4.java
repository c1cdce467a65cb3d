/*
 * Starts the done flow. It shows a progress dialog, highlights the done button, turns off the
 * auto, erase and repair flags and hides the threshold, offset and smoothness panels. After 500 ms
 * it posts the capture step, which leads to trimming and saving on a worker thread.
 */
package com.dalladex.menabseditor.EraseImageSelection;

import android.app.ProgressDialog;
import android.view.View;

import com.dalladex.menabseditor.MiscHelpers;
import com.dalladex.menabseditor.R;

    class EraserImageSel$4 implements View.OnClickListener {
        public final EraserImageSel editor;

        public EraserImageSel$4(EraserImageSel editor){
            this.editor = editor;
        }


        public void onClick(View view) {
            editor.progressDialog = ProgressDialog.show(editor, "Please Wait", "Image is processing");
            editor.resetColor();
            MiscHelpers.applyEraserSelColorFilter(editor, R.color.selected, editor.doneIcon);
            editor.doneText.setTextColor(editor.getResources().getColor(R.color.selected));
            EraserImageSel.AutoEraser = false;
            EraserImageSel.EraserEnabled = false;
            EraserImageSel.RepairEnabled = false;
            // Both brush flags are false here, as in the zoom handler. ZoomEnabled is left as it
            // was, unlike in the tool handlers.
            editor.eraseView.UpdateCategoryBrush(false, false);
            EraserImageSel.threshold_layout.setVisibility(View.INVISIBLE);
            EraserImageSel.brush_offset_layout.setVisibility(View.INVISIBLE);
            EraserImageSel.smoothness_layout.setVisibility(View.INVISIBLE);
            // The bitmap is captured only in the posted step 500 ms later, not during this click.
            editor.handler.postDelayed(new EraserImageSel$4$1(this), 500);
        }
    }
