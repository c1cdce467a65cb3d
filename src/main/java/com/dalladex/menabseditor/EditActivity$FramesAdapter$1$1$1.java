/*
 * Background job that turns a downloaded frame bitmap into PNG bytes, stores them through
 * SaveSeasonImageInDB, then hands the UI work back to the main thread.
 */
package com.dalladex.menabseditor;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

class EditActivity$FramesAdapter$1$1$1 implements Runnable {
    public final EditActivity$FramesAdapter$1$1 target;
    public final Bitmap bitmap;

    public EditActivity$FramesAdapter$1$1$1(EditActivity$FramesAdapter$1$1 target, Bitmap bitmap) {
        this.target = target;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        ByteArrayOutputStream byteArrayOutputStream;
        byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] data = byteArrayOutputStream.toByteArray();
        // The key uses the one-based frame number; for example position 2 saves as "gym_3", the
        // key the frame picker reads back.
        target.clickListener.adapter.activity.SaveSeasonImageInDB("gym_" + (target.clickListener.position + 1), data);
        target.clickListener.adapter.activity.runOnUiThread(new EditActivity$FramesAdapter$1$1$1$1(this));
    }
}
