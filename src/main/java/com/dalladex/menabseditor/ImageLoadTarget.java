/*
 * Takes the bitmap that Glide loads for an image picked through ImagePickResultCallback and fits
 * it to the screen, minus a strip at the bottom. It then shows the result in CropImageView2 inside
 * CropActivity2. If Glide fails, it decodes the same uri through the content resolver and runs the
 * same fit-and-show steps. The result goes into the activity's shared picBitmap field, replacing
 * whatever bitmap was there before.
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

class ImageLoadTarget extends CustomTarget<Bitmap> {
    /**
     * The callback supplies the SideActivity. The uri is used only by the fallback decode.
     */
    public final ImagePickResultCallback callback;
    public final Uri uri;

    public ImageLoadTarget(ImagePickResultCallback callback, Uri uri) {
        this.callback = callback;
        this.uri = uri;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        SideActivity activity = callback.activity;
        int imageWidth = activity.getResources().getDisplayMetrics().widthPixels;
        int availableHeight = activity.getResources().getDisplayMetrics().heightPixels;
        float scale = activity.getResources().getDisplayMetrics().density;
        // The strip kept below the image is 50 dp converted to pixels. At a density of 3.0 that is
        // 150 px, so a screen 2400 px tall leaves 2250 px for the image.
        int bottomSpace = (int) (50 * scale);
        int imageHeight = availableHeight - bottomSpace;
        activity.picBitmap = activity.resizeImageToNewSize(resource, imageWidth, imageHeight);
        // A bitmap that is null, or 10 px or less on either side, is not shown, and the crop view
        // keeps what it had.
        if (activity.picBitmap != null && activity.picBitmap.getWidth() > 10 && activity.picBitmap.getHeight() > 10) {
            activity.binding.CropActivity2.setVisibility(View.VISIBLE);
            // The crop view's layout width and height are set to the pixel size of the scaled
            // bitmap.
            activity.binding.CropImageView2.getLayoutParams().width = activity.picBitmap.getWidth();
            activity.binding.CropImageView2.getLayoutParams().height = activity.picBitmap.getHeight();
            activity.binding.CropImageView2.setImageBitmap(activity.picBitmap);
            // Cropping starts free-form: a 5:5 ratio is set but not fixed. freeSize2 is
            // highlighted and square2 gets the normal text color.
            activity.binding.CropImageView2.setAspectRatio(5, 5);
            activity.binding.CropImageView2.setFixedAspectRatio(false);
            MiscHelpers.setSideButtonTextColor(activity, R.color.selected, activity.binding.freeSize2);
            MiscHelpers.setSideButtonTextColor(activity, R.color.ui_text_color, activity.binding.square2);
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // Must be implemented but no action needed here
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        SideActivity activity = callback.activity;
        super.onLoadFailed(errorDrawable);
        // Fall back to decoding the picked image directly from the content resolver
        InputStream imageStream = null;
        try {
            imageStream = activity.getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            // If opening the uri fails, the stack trace is printed and imageStream stays null.
            e.printStackTrace();
        }
        // Here the image is decoded at full resolution. It then goes through the same scaling and
        // size checks as onResourceReady.
        activity.picBitmap = BitmapFactory.decodeStream(imageStream);
        int imageWidth = activity.getResources().getDisplayMetrics().widthPixels;
        int availableHeight = activity.getResources().getDisplayMetrics().heightPixels;
        float scale = activity.getResources().getDisplayMetrics().density;
        int bottomSpace = (int) (50 * scale);
        int imageHeight = availableHeight - bottomSpace;
        activity.picBitmap = activity.resizeImageToNewSize(activity.picBitmap, imageWidth, imageHeight);
        if (activity.picBitmap != null && activity.picBitmap.getWidth() > 10 && activity.picBitmap.getHeight() > 10) {
            activity.binding.CropActivity2.setVisibility(View.VISIBLE);
            activity.binding.CropImageView2.getLayoutParams().width = activity.picBitmap.getWidth();
            activity.binding.CropImageView2.getLayoutParams().height = activity.picBitmap.getHeight();
            activity.binding.CropImageView2.setImageBitmap(activity.picBitmap);
            activity.binding.CropImageView2.setAspectRatio(5, 5);
            activity.binding.CropImageView2.setFixedAspectRatio(false);
            MiscHelpers.setSideButtonTextColor(activity, R.color.selected, activity.binding.freeSize2);
            MiscHelpers.setSideButtonTextColor(activity, R.color.ui_text_color, activity.binding.square2);
        }
    }
}
