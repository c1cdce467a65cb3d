/*
 * Copies the erase view's current bitmap into the editor's resultBitmap. It then starts a new
 * single-thread executor and hands it the trim-and-save task together with the executor itself, so
 * that task's callbacks can shut it down.
 */
package com.dalladex.menabseditor.EraseImageSelection;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

    class EraserImageSel$4$1 implements Runnable {
        public final EraserImageSel$4 outer;

        public EraserImageSel$4$1(EraserImageSel$4 outer) {
            this.outer = outer;
        }

        public void run() {
            outer.editor.resultBitmap = outer.editor.eraseView.getBitmap();
            // Trimming and saving run off the UI thread
            ExecutorService service = Executors.newSingleThreadExecutor();
            service.execute(new EraserImageSel$4$1$1(this,service));
        }
    }
