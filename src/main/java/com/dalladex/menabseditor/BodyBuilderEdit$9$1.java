/*
 * Background task that writes the zoom and suit screenshots through saveTempImage1 and
 * saveTempImage. It then posts the returned strings to the UI thread, where the follow-up task can
 * start an activity and update views.
 */
package com.dalladex.menabseditor;

import android.graphics.Bitmap;

import java.util.concurrent.ExecutorService;

class BodyBuilderEdit$9$1 implements Runnable {
    final public BodyBuilderEdit$9 parent;
    final public Bitmap zoomBitmap;
    final public Bitmap suitBitmap;
    /**
     * Held only so the follow-up can shut down this executor once its single task has finished.
     */
    final public ExecutorService service;

    public BodyBuilderEdit$9$1(BodyBuilderEdit$9 parent, Bitmap zoomBitmap, Bitmap suitBitmap, ExecutorService service) {
        this.parent = parent;
        this.zoomBitmap = zoomBitmap;
        this.suitBitmap = suitBitmap;
        this.service = service;
    }

    @Override
    public void run() {
        String zoom = BodyBuilderEdit.saveTempImage1(this.parent.editor, zoomBitmap);
        String suit = BodyBuilderEdit.saveTempImage(this.parent.editor, suitBitmap);
        this.parent.editor.runOnUiThread(new BodyBuilderEdit$9$1$1(this, zoom, suit));
    }
}
