package com.dalladex.menabseditor;

import android.graphics.Bitmap;

import java.util.concurrent.ExecutorService;

/**
 * Background job that writes the captured bitmap to storage and returns to the UI thread with the
 * path.
 */
class EditActivity$19$1 implements Runnable {
    public final Bitmap bitmap;
    public final EditActivity$19 owner;
    public final ExecutorService executor;

    public EditActivity$19$1(EditActivity$19 this$1, Bitmap bitmap2, ExecutorService executorService) {
        this.owner = this$1;
        this.bitmap = bitmap2;
        this.executor = executorService;
    }

    @Override
    public void run() {
        EditActivity$19 edtImage = this.owner;
        // The path may be whatever saveToInternalStorage returns on failure; it is passed on as it
        // is.
        final String savedPath = edtImage.activity.saveToInternalStorage(this.bitmap);
        this.owner.activity.runOnUiThread(new EditActivity$19$1$1(this, savedPath));
    }
}
