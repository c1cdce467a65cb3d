/*
 * Finishes the crop step when done2 is tapped. The crop view's current result goes to Glide as a
 * bitmap, then into the left or right slot of the active frame chosen by selectedSide, and the
 * crop panel CropActivity2 is hidden. On success the bitmap is first scaled through
 * resizeImageToNewSize to the activity's screen size; on failure the unscaled crop is used
 * instead. Either way that bitmap becomes the slot's working and original copy and gets that
 * side's touch listener, and done2 returns to the normal color.
 */
package com.dalladex.menabseditor;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

class EditActivity$9 implements View.OnClickListener {
    public final EditActivity activity;

    public EditActivity$9(EditActivity activity) {
        this.activity = activity;
    }

    /**
     * Marked as needing API 19 or later. Tinting done2 and resetting freeSize2, rotate2 and
     * square2 leaves done as the only highlighted crop option while the load runs.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onClick(View view) {
        MyApplicationClass.isfulladopened = false;
        activity.binding.done2.setTextColor(activity.getResources().getColor(R.color.selected));
        activity.binding.freeSize2.setTextColor(activity.getResources().getColor(R.color.ui_text_color));
        activity.binding.rotate2.setTextColor(activity.getResources().getColor(R.color.ui_text_color));
        activity.binding.square2.setTextColor(activity.getResources().getColor(R.color.ui_text_color));

        // Glide delivers the crop through the target callbacks, so the slot update and the panel
        // hiding happen there and not in this method.
        Glide.with(activity)
            .asBitmap()
            .load(activity.binding.CropImageView2.getCroppedImage())
            .into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                    // resizeImageToNewSize gets screenWidth and screenHeight as the target size,
                    // and its result replaces pickedBitmap for the rest of this callback.
                    activity.pickedBitmap = activity.resizeImageToNewSize(resource, activity.screenWidth, activity.screenHeight);

                    // Any value other than "left" fills the right slot; when selectedSide is null
                    // no slot changes, but the crop panel below is still hidden.
                    if (activity.selectedSide != null) {
                        if (activity.selectedSide.equals("left")) {
                            activity.addLeftButton.setVisibility(View.INVISIBLE);
                            activity.leftImageView.setImageBitmap(activity.pickedBitmap);
                            // leftBitmap and leftOriginalBitmap are set to the same bitmap
                            // instance, not to separate copies.
                            activity.leftBitmap = activity.pickedBitmap;
                            activity.leftOriginalBitmap = activity.pickedBitmap;
                            activity.leftImageView.setOnTouchListener(activity.new MultiTouchListener());

                        } else {
                            activity.addRightButton.setVisibility(View.INVISIBLE);
                            activity.rightImageView.setImageBitmap(activity.pickedBitmap);
                            activity.rightBitmap = activity.pickedBitmap;
                            activity.rightOriginalBitmap = activity.pickedBitmap;
                            activity.rightImageView.setOnTouchListener(activity.new MultiTouchListenerRight());
                        }
                    }
                    activity.binding.CropActivity2.setVisibility(View.GONE);
                    activity.binding.done2.setTextColor(activity.getResources().getColor(R.color.ui_text_color));
                }

                // Nothing is released here; the delivered bitmap stays reachable through
                // pickedBitmap and the slot fields.
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
                // Requires selectedSide to be non-null, since it is compared directly with equals;
                // as in the success path, anything other than "left" fills the right slot.
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);

                    // fall back to the unscaled cropped image
                    activity.pickedBitmap = activity.binding.CropImageView2.getCroppedImage();
                    if (activity.selectedSide.equals("left")) {
                        activity.addLeftButton.setVisibility(View.INVISIBLE);
                        activity.leftImageView.setImageBitmap(activity.pickedBitmap);
                        activity.leftOriginalBitmap = activity.leftBitmap = activity.pickedBitmap;
                        activity.leftImageView.setOnTouchListener(activity.new MultiTouchListener());
                    }
                    else
                    {
                        activity.addRightButton.setVisibility(View.INVISIBLE);
                        activity.rightImageView.setImageBitmap(activity.pickedBitmap);
                        activity.rightOriginalBitmap = activity.rightBitmap = activity.pickedBitmap;
                        activity.rightImageView.setOnTouchListener(activity.new MultiTouchListenerRight());
                    }

                    activity.binding.CropActivity2.setVisibility(View.GONE);
                    activity.binding.done2.setTextColor(activity.getResources().getColor(R.color.ui_text_color));
                }
            });
    }
}
