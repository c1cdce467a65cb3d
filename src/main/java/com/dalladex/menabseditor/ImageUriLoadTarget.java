/*
 * Does the same fit-and-show work as ImageLoadTarget, but is built from a SideActivity and a uri
 * rather than a picker callback. Glide's bitmap is scaled to the screen width and to the screen
 * height minus a strip at the bottom. It is stored in picBitmap and shown in CropImageView2 inside
 * CropActivity2. If Glide fails, the uri is decoded through the content resolver and handled the
 * same way.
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

class ImageUriLoadTarget extends CustomTarget<Bitmap> {
    public final SideActivity activity;
    /**
     * The uri is read only by the fallback in onLoadFailed.
     */
    public final Uri uri;

    public ImageUriLoadTarget(SideActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        int imageWidth = activity.getResources().getDisplayMetrics().widthPixels;
        int availableHeight = activity.getResources().getDisplayMetrics().heightPixels;
        float scale = activity.getResources().getDisplayMetrics().density;
        // 50 dp at a density of 2.0 is 100 px. A screen 1600 px tall then gives a target height of
        // 1500 px, while the target width is the full screen width.
        int bottomSpace = (int) (50 * scale);
        int imageHeight = availableHeight - bottomSpace;
        activity.picBitmap = activity.resizeImageToNewSize(resource, imageWidth, imageHeight);
        // If the result is null, or 10 px or less on either side, it is skipped and CropActivity2
        // keeps its current visibility.
        if (activity.picBitmap != null && activity.picBitmap.getWidth() > 10 && activity.picBitmap.getHeight() > 10) {
            activity.binding.CropActivity2.setVisibility(View.VISIBLE);
            // The view's layout size is set to the scaled bitmap's pixel dimensions before the
            // bitmap is assigned.
            activity.binding.CropImageView2.getLayoutParams().width = activity.picBitmap.getWidth();
            activity.binding.CropImageView2.getLayoutParams().height = activity.picBitmap.getHeight();
            activity.binding.CropImageView2.setImageBitmap(activity.picBitmap);
            // The ratio is set to 5:5 but left unfixed, so the crop is free-form. The freeSize2
            // label is highlighted to match and square2 is reset.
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
        super.onLoadFailed(errorDrawable);
        // Fall back to decoding the image directly from the content resolver
        InputStream imageStream = null;
        try {
            imageStream = activity.getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            // If the file is not found, only the trace is printed, and imageStream stays null.
            e.printStackTrace();
        }
        // Decodes the original image at full size and then scales it with the same
        // resizeImageToNewSize call used in onResourceReady.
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
