/*
 * Calls saveToInternalStorage with the bitmap on the thread that runs this task. It then posts a
 * SaveCompleteTask carrying the returned path to the UI thread. The executor and progress dialog
 * are passed along for that task to close.
 */
package com.dalladex.menabseditor;

import android.app.ProgressDialog;
import android.graphics.Bitmap;

import java.util.concurrent.ExecutorService;

class SaveBitmapTask implements Runnable {
    public final SideActivity activity;
    public final Bitmap bitmap;
    public final ExecutorService executor;
    public final ProgressDialog dialog;

    public SaveBitmapTask(SideActivity activity, Bitmap bitmap, ExecutorService executor, ProgressDialog dialog) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.executor = executor;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        String imagePath = activity.saveToInternalStorage(bitmap);
        activity.runOnUiThread(new SaveCompleteTask(this, imagePath));
    }
}
