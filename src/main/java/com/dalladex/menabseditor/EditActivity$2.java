/*
 * Glide target for the frame template. On success, it stores a copy scaled to the screen size in
 * templateBitmap, passes the bitmap as loaded to initframe, and then enables the left and right
 * add buttons. On failure, it fetches the template from dbHelper under the key "gym_" plus the
 * frame number, converts and scales it, and calls initframe with that scaled copy. Any exception
 * on that path shows a toast and finishes the activity.
 */
package com.dalladex.menabseditor;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

class EditActivity$2 extends CustomTarget<Bitmap> {
    public final EditActivity activity;

    public EditActivity$2(EditActivity this$0) {
        this.activity = this$0;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        // Subtracting 0.0f keeps the full height, so on a 1080 x 2340 screen the bounds are 1080 x
        // 2340.
        this.activity.templateBitmap = this.activity.resizeImageToNewSize(bitmap, this.activity.screenWidth, (int) (((float) this.activity.screenHeight) - 0.0f));
        // initframe gets the bitmap as loaded, while templateBitmap holds the scaled copy.
        this.activity.initframe(bitmap);
        wireAddButtons();
    }

    /** The add buttons work only after a template has loaded. */
    private void wireAddButtons() {
        this.activity.addLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectedSide is set before chooseImage runs, so it already names the side while
                // the chooser is open.
                EditActivity$2.this.activity.selectedSide = "left";
                EditActivity$2.this.activity.chooseImage("left");
            }
        });
        this.activity.addRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditActivity$2.this.activity.selectedSide = "right";
                EditActivity$2.this.activity.chooseImage("right");
            }
        });
    }

    /**
     * Nothing is released on clear; templateBitmap keeps its copy.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable drawable) {
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        try {
            // The key uses the zero-based position plus one, so initialFramePosition 0 gives
            // "gym_1" and 4 gives "gym_5".
            this.activity.templateBitmap = this.activity.convertToBitmap(this.activity.dbHelper.RetrieveProfileImagesFromDB("gym_" + (this.activity.initialFramePosition + 1)));
            this.activity.templateBitmap = this.activity.resizeImageToNewSize(this.activity.templateBitmap, this.activity.screenWidth, (int) (((float) this.activity.screenHeight) - 0.0f));
            this.activity.initframe(this.activity.templateBitmap);
            wireAddButtons();
        } catch (Exception e) {
            Toast.makeText(this.activity, "Error Occured", Toast.LENGTH_SHORT).show();
            this.activity.finish();
        }
    }
}
