/*
 * Background task of the done flow: it trims the captured bitmap, saves it, and reports back on
 * the UI thread. It uses one of three runnables: one for an exception, one for a null trim result,
 * and one for success that carries the saved string.
 */
package com.dalladex.menabseditor.EraseImageSelection;

import java.util.concurrent.ExecutorService;

    class EraserImageSel$4$1$1 implements Runnable {
        public final EraserImageSel$4$1 outer;
        public final ExecutorService service;

        public EraserImageSel$4$1$1(EraserImageSel$4$1 outer, ExecutorService executorService) {
            this.outer = outer;
            this.service=executorService;
        }

        public void run() {
            try {
                // The trimmed bitmap replaces the captured one in the editor's shared resultBitmap
                // field.
                outer.outer.editor.resultBitmap = EraserImageSel.TrimBitmap(outer.outer.editor.resultBitmap);
            } catch (Exception e) {
                outer.outer.editor.runOnUiThread(new EraserImageSel$4$1$1$1(this));
                return;
            }
            // A null trim result is treated as a failure too, so saveBitmap is never reached with
            // a null bitmap.
            if (outer.outer.editor.resultBitmap == null) {
                outer.outer.editor.runOnUiThread(new EraserImageSel$4$1$1$2(this));
                return;
            }
            // Saving runs on the executor thread, and only the returned string is carried back to
            // the UI thread.
            String newUri = EraserImageSel.saveBitmap(outer.outer.editor, outer.outer.editor.resultBitmap);
            outer.outer.editor.runOnUiThread(new EraserImageSel$4$1$1$3(this, newUri));
        }
    }
