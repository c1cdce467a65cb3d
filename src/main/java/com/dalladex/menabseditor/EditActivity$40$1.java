/*
 * Glide bitmap target whose ready and failure callbacks each end by throwing a
 * NullPointerException; clearing does nothing.
 */
package com.dalladex.menabseditor;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

class EditActivity$40$1 extends CustomTarget<Bitmap> {
    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        throw null;
    }

    @Override
    public void onLoadCleared(@Nullable Drawable drawable) {
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // The default failure handling runs before the throw.
        super.onLoadFailed(errorDrawable);
        throw null;
    }
}
