/*
 * Result callback for an image-picking activity. On RESULT_OK with data, it hands the returned URI
 * to Glide as a bitmap request whose target, EditActivity$10$1, prepares the crop panel.
 */
package com.dalladex.menabseditor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bumptech.glide.Glide;

class EditActivity$10 implements ActivityResultCallback<ActivityResult> {
    public final EditActivity activity;

    public EditActivity$10(EditActivity this$0) {
        this.activity = this$0;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // A result with null data does nothing, while any code other than RESULT_OK clears the
        // ad flag and shows a toast.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                Uri imageUri = data.getData();
                // The URI is passed on as returned, and the target keeps it for its own decode if
                // Glide fails.
                Glide.with(this.activity).asBitmap().load(imageUri).into(new EditActivity$10$1(this, imageUri));
            }
        } else {
            // The flag is cleared only on this non-OK path; an OK result leaves it as it is.
            MyApplicationClass.isfulladopened = false;
            Toast.makeText(this.activity, "Incompatible image", Toast.LENGTH_SHORT).show();
        }
    }
}
