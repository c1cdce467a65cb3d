/*
 * Glide target that turns an image picked by URI into the crop panel's source. Both callbacks end
 * in the same steps. The bitmap is scaled to fit the screen width and the screen height less 50
 * dp, then stored in the activity's pickedBitmap. When both sides exceed 10 pixels, CropActivity2
 * is shown with CropImageView2 sized to the bitmap, in free-crop mode. onLoadFailed first decodes
 * the URI itself through the ContentResolver and BitmapFactory instead of using Glide's result.
 */
package com.dalladex.menabseditor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.FileNotFoundException;
import java.io.InputStream;

class EditActivity$10$1 extends CustomTarget<Bitmap> {
    public final EditActivity$10 this$1;
    /**
     * Kept only for onLoadFailed, which reopens this URI directly.
     */
    public final Uri imageUri;

    public EditActivity$10$1(EditActivity$10 this$1, Uri uri) {
        this.this$1 = this$1;
        this.imageUri = uri;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        int width = this.this$1.activity.getResources().getDisplayMetrics().widthPixels;
        EditActivity editActivity = this.this$1.activity;
        // The height bound subtracts 50 dp truncated to whole pixels. On a 1080 x 2400 screen at
        // density 2.625, 2.625 * 50 = 131.25 becomes 131, so the bitmap must fit 1080 x 2269.
        editActivity.pickedBitmap = editActivity.resizeImageToNewSize(bitmap, width, this.this$1.activity.getResources().getDisplayMetrics().heightPixels - ((int) (this.this$1.activity.getResources().getDisplayMetrics().density * 50.0f)));
        // A null result, or one of 10 pixels or less on either side, leaves the crop panel hidden,
        // yet pickedBitmap still holds that result.
        if (this.this$1.activity.pickedBitmap == null || this.this$1.activity.pickedBitmap.getWidth() <= 10 || this.this$1.activity.pickedBitmap.getHeight() <= 10) {
        return;
    }
        this.this$1.activity.binding.CropActivity2.setVisibility(View.VISIBLE);
        // The view's layout size is set to the scaled bitmap's pixel size, so the crop view takes
        // the image's dimensions.
        this.this$1.activity.binding.CropImageView2.getLayoutParams().width = this.this$1.activity.pickedBitmap.getWidth();
        this.this$1.activity.binding.CropImageView2.getLayoutParams().height = this.this$1.activity.pickedBitmap.getHeight();
        this.this$1.activity.binding.CropImageView2.setImageBitmap(this.this$1.activity.pickedBitmap);
        // 5:5 is a square ratio, but with the ratio not fixed the crop box stays free until
        // EditActivity$7 fixes it.
        this.this$1.activity.binding.CropImageView2.setAspectRatio(5, 5);
        this.this$1.activity.binding.CropImageView2.setFixedAspectRatio(false);
        // The free-size label is shown as selected and the square label as plain, the same state
        // EditActivity$6 sets.
        this.this$1.activity.binding.freeSize2.setTextColor(this.this$1.activity.getResources().getColor(R.color.selected));
        this.this$1.activity.binding.square2.setTextColor(this.this$1.activity.getResources().getColor(R.color.ui_text_color));
    }

    /**
     * Nothing is released on clear; pickedBitmap and the crop view keep the bitmap.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable drawable) {
    }

    @Override
    public void onLoadFailed(@Nullable Drawable drawable) {
        super.onLoadFailed(drawable);
        InputStream inputStream = null;
        try {
            // If the URI cannot be opened, the stack trace is printed and inputStream stays null,
            // which is still passed to decodeStream below.
            inputStream = this.this$1.activity.getContentResolver().openInputStream(this.imageUri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // decodeStream returns null when the stream cannot be decoded into a bitmap, and that
        // value goes straight into resizeImageToNewSize.
        this.this$1.activity.pickedBitmap = BitmapFactory.decodeStream(inputStream);
        int width = this.this$1.activity.getResources().getDisplayMetrics().widthPixels;
        EditActivity editActivity = this.this$1.activity;
        editActivity.pickedBitmap = editActivity.resizeImageToNewSize(editActivity.pickedBitmap, width, this.this$1.activity.getResources().getDisplayMetrics().heightPixels - ((int) (this.this$1.activity.getResources().getDisplayMetrics().density * 50.0f)));
        if (this.this$1.activity.pickedBitmap == null || this.this$1.activity.pickedBitmap.getWidth() <= 10 || this.this$1.activity.pickedBitmap.getHeight() <= 10) {
        return;
    }
        this.this$1.activity.binding.CropActivity2.setVisibility(View.VISIBLE);
        this.this$1.activity.binding.CropImageView2.getLayoutParams().width = this.this$1.activity.pickedBitmap.getWidth();
        this.this$1.activity.binding.CropImageView2.getLayoutParams().height = this.this$1.activity.pickedBitmap.getHeight();
        this.this$1.activity.binding.CropImageView2.setImageBitmap(this.this$1.activity.pickedBitmap);
        this.this$1.activity.binding.CropImageView2.setAspectRatio(5, 5);
        this.this$1.activity.binding.CropImageView2.setFixedAspectRatio(false);
        this.this$1.activity.binding.freeSize2.setTextColor(this.this$1.activity.getResources().getColor(R.color.selected));
        this.this$1.activity.binding.square2.setTextColor(this.this$1.activity.getResources().getColor(R.color.ui_text_color));
    }
}
