/*
 * Runs on the UI thread when trimming returns a null bitmap. Like the exception path, it shuts
 * down the executor, shows the same failure toast, restores the done button colours and dismisses
 * the progress dialog.
 */
package com.dalladex.menabseditor.EraseImageSelection;

import android.widget.Toast;

import com.dalladex.menabseditor.MiscHelpers;
import com.dalladex.menabseditor.R;

    class EraserImageSel$4$1$1$2 implements Runnable {
        public final EraserImageSel$4$1$1 outer;

        public EraserImageSel$4$1$1$2(EraserImageSel$4$1$1 outer) {
            this.outer = outer;
        }

        public void run() {
            // The executor is shut down here because its single task has ended and nothing else is
            // queued on it.
            outer.service.shutdown();
            Toast.makeText(outer.outer.outer.editor.context, "Can not process the image,please erase properly", Toast.LENGTH_SHORT).show();
            MiscHelpers.applyEraserSelColorFilter(outer.outer.outer.editor, R.color.ui_text_color, outer.outer.outer.editor.doneIcon);
            outer.outer.outer.editor.doneText.setTextColor(outer.outer.outer.editor.getResources().getColor(R.color.ui_text_color));
            outer.outer.outer.editor.progressDialog.dismiss();
        }
    }
