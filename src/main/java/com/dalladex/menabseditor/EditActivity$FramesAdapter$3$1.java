/*
 * Glide target for the chosen frame image, decoded from bytes read out of the local store and
 * shown in frameImageView.
 */
package com.dalladex.menabseditor;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

class EditActivity$FramesAdapter$3$1 extends CustomTarget<Bitmap> {
    public final EditActivity$FramesAdapter$3 clickListener;

    public EditActivity$FramesAdapter$3$1(EditActivity$FramesAdapter$3 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        EditActivity activity = clickListener.adapter.activity;
        int width = activity.screenWidth;
        // Subtracting 0f and casting back to int leaves screenHeight unchanged.
        float height = activity.screenHeight-0f;
        // The copy scaled to screenWidth by screenHeight becomes templateBitmap, which the frame
        // picker reads for layout sizes on the next selection. The view itself shows the unscaled
        // resource.
        Bitmap resized = activity.resizeImageToNewSize(resource, width, (int) (height));
        activity.templateBitmap = resized;
        clickListener.adapter.activity.frameImageView.setImageBitmap(resource);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        EditActivity activity = clickListener.adapter.activity;
        // On failure the same "gym_N" key is read again and decoded with convertToBitmap instead
        // of through Glide.
        byte[] b = activity.dbHelper.RetrieveProfileImagesFromDB("gym_" + clickListener.adapter.activity.selectedFramePosition);
        activity.frameImageView.setImageBitmap(activity.convertToBitmap(b));
    }
}
