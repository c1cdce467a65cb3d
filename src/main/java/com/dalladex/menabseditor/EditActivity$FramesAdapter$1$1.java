/*
 * Glide target for a frame download started from the frames list. It holds the progress dialog
 * shown for that download.
 */
package com.dalladex.menabseditor;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

class EditActivity$FramesAdapter$1$1 extends CustomTarget<Bitmap> {
    public final EditActivity$FramesAdapter$1 clickListener;
    public final ProgressDialog dialog;

    public EditActivity$FramesAdapter$1$1(EditActivity$FramesAdapter$1 clickListener, ProgressDialog dialog) {
        this.clickListener = clickListener;
        this.dialog = dialog;
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // When Glide clears the load, it asks the runtime to run pending finalizers and then a
        // garbage collection.
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        // On failure nothing is saved and the dialog closes here. On success it stays open until
        // the save job posts its UI step.
        dialog.dismiss();
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        // store the downloaded frame off the UI thread
        new Thread(new EditActivity$FramesAdapter$1$1$1(this, bitmap)).start();
    }
}
