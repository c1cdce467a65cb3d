package com.dalladex.menabseditor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bumptech.glide.Glide;

/**
 * Handles the gallery pick result by decoding the chosen image with Glide into the crop view.
 */
class ImagePickResultCallback implements ActivityResultCallback<ActivityResult> {
    public final SideActivity activity;

    public ImagePickResultCallback(SideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            // A successful result can still carry no intent; in that case nothing happens and no
            // toast is shown.
            if (data != null) {
                Uri selectedImage = data.getData();
                Glide.with(activity)
                        .asBitmap()
                        .load(selectedImage)
                        .into(new ImageLoadTarget(this, selectedImage));
            }
        } else {
            // Any result other than RESULT_OK, including a cancel, resets the full-ad flag and
            // shows the toast.
            MyApplicationClass.isfulladopened = false;
            Toast.makeText(activity, "Incompatible image", Toast.LENGTH_SHORT).show();
        }
    }

}
