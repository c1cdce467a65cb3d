/*
 * Click handler for the crop done button. It shows a progress dialog, reads which slot is being
 * edited from the "selected_image" preference, and stores the cropped result in firstBitmap for
 * "Top" or in secondBitmap otherwise. After 500 ms it hides the crop screen and resets the crop
 * view, and it stops there if the app is in the background. Otherwise it puts the bitmap into the
 * matching image view, resets that slot's scale, rotation, focus, alpha, size fields and bitmap
 * list, and calls the slot's RotatePanZoomHair method.
 */
package com.dalladex.menabseditor;

import android.app.ProgressDialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.View;

import androidx.annotation.RequiresApi;

class SideActivity$19 implements View.OnClickListener {
    public final SideActivity activity;

    public SideActivity$19(SideActivity sideActivity) {
        this.activity = sideActivity;
    }

    @Override
    @RequiresApi(api = 19)
    public void onClick(View view) {
        MyApplicationClass.isfulladopened = false;
        this.activity.pd = ProgressDialog.show(this.activity, "Please Wait", "Image is processing");
        activity.colorsUnselected();

        SideActivity sideActivity = this.activity;
        MiscHelpers.setSideButtonTextColor(sideActivity, R.color.selected, sideActivity.binding.done2);
        MiscHelpers.setSideButtonTextColor(sideActivity, R.color.ui_text_color, sideActivity.binding.freeSize2);
        MiscHelpers.setSideButtonTextColor(sideActivity, R.color.ui_text_color, sideActivity.binding.rotate2);
        MiscHelpers.setSideButtonTextColor(sideActivity, R.color.ui_text_color, sideActivity.binding.square2);
        // The slot comes from the preference that SideActivity$22 or SideActivity$23 wrote before
        // the camera or gallery opened, not from the field's current value.
        this.activity.savedImagePath = this.activity.prefs.getString("selected_image", null);
        if (this.activity.savedImagePath.equals("Top")) {
            // getCroppedImage runs right away, so the 500 ms wait only delays the display updates
            // and not the crop itself.
            this.activity.firstBitmap = this.activity.binding.CropImageView2.getCroppedImage();
        } else {
            this.activity.secondBitmap = this.activity.binding.CropImageView2.getCroppedImage();
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // In the background the crop view is still hidden and reset and the dialog
                // dismissed, but the image views keep their old content while the cropped bitmap
                // stays in its field.
                if (activity.isApplicationSentToBackground(activity)) {
                    activity.binding.CropActivity2.setVisibility(view.INVISIBLE);
                    // setAspectRatio(5, 5) is a 1:1 ratio, but with the fixed ratio turned off the
                    // crop frame stays free until square is chosen again.
                    activity.binding.CropImageView2.setAspectRatio(5, 5);
                    activity.binding.CropImageView2.setFixedAspectRatio(false);
                    activity.pd.dismiss();
                    return;
                }

                activity.binding.CropActivity2.setVisibility(view.INVISIBLE);
                activity.binding.CropImageView2.setAspectRatio(5, 5);
                activity.binding.CropImageView2.setFixedAspectRatio(false);

                if (activity.savedImagePath.equals("Top")) {
                    activity.savedImagePath = "Top";
                    activity.leftButton1.setVisibility(View.INVISIBLE);
                    activity.imageView1.setImageBitmap(activity.firstBitmap);
                    activity.bgLayout1.setBackground(null);
                    // Reading the bitmap back from the view's BitmapDrawable makes firstBitmap and
                    // currentBitmap refer to the bitmap imageView1 actually draws.
                    activity.firstBitmap = ((BitmapDrawable) activity.imageView1.getDrawable()).getBitmap();
                    activity.currentBitmap = activity.firstBitmap;

                    // The top slot's transform is reset: scale 1.0, minimum scale 0.1, no
                    // rotation, focus at 0,0, alpha 255 (fully opaque), and the size taken from
                    // the new bitmap, for example 800 by 600 for an 800x600 crop.
                    activity.mScaleFactor = 1.0f;
                    activity.minScaleFactor = 0.1f;
                    activity.mRotationDegrees = 0.f;
                    activity.mFocusX = 0.0f;
                    activity.mFocusY = 0.0f;
                    activity.mAlpha = 255;
                    activity.mImageWidth = activity.firstBitmap.getWidth();
                    activity.mImageHeight = activity.firstBitmap.getHeight();

                    // bitmapList1 is rebuilt with the new bitmap as its only entry, and
                    // SideActivity$20 reads that entry at index 0 when swapping.
                    activity.bitmapList1.clear();
                    activity.bitmapList1.add(activity.firstBitmap);
                    activity.RotatePanZoomHair();
                } else {
                    activity.savedImagePath = "Bottom";
                    activity.imageView2.setImageBitmap(activity.secondBitmap);
                    activity.rightButton1.setVisibility(View.INVISIBLE);
                    activity.bgLayout2.setBackground(null);
                    activity.secondBitmap = ((BitmapDrawable) activity.imageView2.getDrawable()).getBitmap();
                    activity.secondDisplayBitmap = activity.secondBitmap;

                    // The same reset for the bottom slot, using the "1" fields and bitmapList2.
                    activity.mScaleFactor1 = 1.0f;
                    activity.minScaleFactor1 = 0.1f;
                    activity.mRotationDegrees1 = 0.f;
                    activity.mFocusX1 = 0.0f;
                    activity.mFocusY1 = 0.0f;
                    activity.mAlpha1 = 255;
                    activity.mImageWidth1 = activity.secondBitmap.getWidth();
                    activity.mImageHeight1 = activity.secondBitmap.getHeight();

                    activity.bitmapList2.clear();
                    activity.bitmapList2.add(activity.secondBitmap);
                    activity.RotatePanZoomHair1();
                }

                // Only done2 and freeSize2 are reset here, because rotate2 and square2 were
                // already set to the normal colour when the button was clicked.
                MiscHelpers.setSideButtonTextColor(activity, R.color.ui_text_color, activity.binding.done2);
                MiscHelpers.setSideButtonTextColor(activity, R.color.ui_text_color, activity.binding.freeSize2);
                activity.pd.dismiss();
            }
        }, 500);
    }
}
