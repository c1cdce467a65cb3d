/*
 * Completes a successful save on the UI thread. After shutting down the executor, it returns the
 * saved image's string under the "newuri" extra with RESULT_OK and finishes the editor, then
 * restores the done button colours and dismisses the progress dialog.
 */
package com.dalladex.menabseditor.EraseImageSelection;

import android.app.Activity;
import android.content.Intent;

import com.dalladex.menabseditor.MiscHelpers;
import com.dalladex.menabseditor.R;

    class EraserImageSel$4$1$1$3 implements Runnable {
        public final EraserImageSel$4$1$1 outer;
        public final String uri;

        public EraserImageSel$4$1$1$3(EraserImageSel$4$1$1 outer, String str) {
            this.outer = outer;
            uri=str;
        }

        public void run() {
            outer.service.shutdown();
            // The result is delivered and the activity finished only when the app is not in the
            // background. Otherwise the editor stays open, but the colour reset and dialog
            // dismissal below still run in both cases.
            if(!outer.outer.outer.editor.isApplicationSentToBackground(outer.outer.outer.editor)) {
                Intent intent = new Intent();
                intent.putExtra("newuri", uri);
                outer.outer.outer.editor.setResult(Activity.RESULT_OK, intent);
                outer.outer.outer.editor.finish();
            }
            MiscHelpers.applyEraserSelColorFilter(outer.outer.outer.editor, R.color.ui_text_color, outer.outer.outer.editor.doneIcon);
            outer.outer.outer.editor.doneText.setTextColor(outer.outer.outer.editor.getResources().getColor(R.color.ui_text_color));
            outer.outer.outer.editor.progressDialog.dismiss();
        }
    }
