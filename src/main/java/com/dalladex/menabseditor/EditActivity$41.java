/*
 * Glide target that takes the activity directly and loads a picked image into the crop panel,
 * following the same steps as EditActivity$10$1. The bitmap is scaled to fit the display width and
 * the display height less 50 dp, then stored in pickedBitmap. It is shown in CropImageView2 only
 * when both sides exceed 10 pixels. When Glide fails, onLoadFailed decodes the URI itself with the
 * ContentResolver and BitmapFactory and then runs the same steps.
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

class EditActivity$41 extends CustomTarget<Bitmap> {
    public final EditActivity activity;
    /**
     * Used only by onLoadFailed to open the image again without Glide.
     */
    public final Uri imageUri;

    public EditActivity$41(EditActivity activity2, Uri uri) {
        this.activity = activity2;
        this.imageUri = uri;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        // For 1080 x 1920 pixels at density 2.0, the bounds are 1080 x (1920 - 100) = 1080 x 1820.
        this.activity.pickedBitmap = this.activity.resizeImageToNewSize(bitmap, this.activity.getResources().getDisplayMetrics().widthPixels, this.activity.getResources().getDisplayMetrics().heightPixels - ((int) (this.activity.getResources().getDisplayMetrics().density * 50.0f)));
        // Below this gate the crop panel stays hidden, but pickedBitmap already holds the null or
        // tiny result.
        if (this.activity.pickedBitmap == null || this.activity.pickedBitmap.getWidth() <= 10 || this.activity.pickedBitmap.getHeight() <= 10) {
        return;
    }
        this.activity.binding.CropActivity2.setVisibility(View.VISIBLE);
        // The crop view's layout size is set to the bitmap's pixel size.
        this.activity.binding.CropImageView2.getLayoutParams().width = this.activity.pickedBitmap.getWidth();
        this.activity.binding.CropImageView2.getLayoutParams().height = this.activity.pickedBitmap.getHeight();
        this.activity.binding.CropImageView2.setImageBitmap(this.activity.pickedBitmap);
        // The ratio is square but not enforced; EditActivity$7 enforces it and EditActivity$6
        // releases it.
        this.activity.binding.CropImageView2.setAspectRatio(5, 5);
        this.activity.binding.CropImageView2.setFixedAspectRatio(false);
        this.activity.binding.freeSize2.setTextColor(this.activity.getResources().getColor(R.color.selected));
        this.activity.binding.square2.setTextColor(this.activity.getResources().getColor(R.color.ui_text_color));
    }

    /**
     * Clearing releases nothing; the bitmap lives on in pickedBitmap and the crop view.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable drawable) {
    }

    @Override
    public void onLoadFailed(@Nullable Drawable drawable) {
        super.onLoadFailed(drawable);
        InputStream inputStream = null;
        try {
            // On FileNotFoundException the trace is printed and decodeStream below still receives
            // the null stream.
            inputStream = this.activity.getContentResolver().openInputStream(this.imageUri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // decodeStream yields null for data it cannot decode, and that value flows into the resize
        // and then the size gate.
        this.activity.pickedBitmap = BitmapFactory.decodeStream(inputStream);
        this.activity.pickedBitmap = this.activity.resizeImageToNewSize(this.activity.pickedBitmap, this.activity.getResources().getDisplayMetrics().widthPixels, this.activity.getResources().getDisplayMetrics().heightPixels - ((int) (this.activity.getResources().getDisplayMetrics().density * 50.0f)));
        if (this.activity.pickedBitmap == null || this.activity.pickedBitmap.getWidth() <= 10 || this.activity.pickedBitmap.getHeight() <= 10) {
            return;
        }
        this.activity.binding.CropActivity2.setVisibility(View.VISIBLE);
        this.activity.binding.CropImageView2.getLayoutParams().width = this.activity.pickedBitmap.getWidth();
        this.activity.binding.CropImageView2.getLayoutParams().height = this.activity.pickedBitmap.getHeight();
        this.activity.binding.CropImageView2.setImageBitmap(this.activity.pickedBitmap);
        this.activity.binding.CropImageView2.setAspectRatio(5, 5);
        this.activity.binding.CropImageView2.setFixedAspectRatio(false);
        this.activity.binding.freeSize2.setTextColor(this.activity.getResources().getColor(R.color.selected));
        this.activity.binding.square2.setTextColor(this.activity.getResources().getColor(R.color.ui_text_color));
    }
}
