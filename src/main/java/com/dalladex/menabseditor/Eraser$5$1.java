/*
 * Background task that saves the activity's screenshot, then posts the returned path, along with
 * the executor, to the UI thread for handling.
 */
package com.dalladex.menabseditor;

import java.util.concurrent.ExecutorService;

class Eraser$5$1 implements Runnable {
    public final Eraser$5 outer;
    public final ExecutorService executor;

    public Eraser$5$1(Eraser$5 o, ExecutorService executorService) {
        this.outer = o;
        this.executor = executorService;
    }

    @Override
    public void run() {
        Eraser$5 o = this.outer;
        String savedPath = Eraser.saveScreenShotImage(o.activity, this.outer.activity.screenShot);
        // The executor is passed along so the UI-side task can shut it down.
        this.outer.activity.runOnUiThread(new Eraser$5$1$1(this, savedPath));
    }
}
