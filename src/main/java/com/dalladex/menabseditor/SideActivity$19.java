package com.dalladex.menabseditor;

import android.app.ProgressDialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.View;

import androidx.annotation.RequiresApi;

/**
 * Done button of the crop screen: it crops, then writes the result into the top or bottom slot and
 * resets that slot's transform state.
 */
class SideActivity$19 implements View.OnClickListener {
    public final SideActivity activity;

    public SideActivity$19(SideActivity sideActivity) {
        this.activity = sideActivity;
    }

    @Override
    @RequiresApi(api = 19)
    public void onClick(View view) {
        MyApplicationClass.isfulladopened = false;
        this.activity.progressDialog = ProgressDialog.show(this.activity, "Please Wait", "Image is processing");
        activity.colorsUnselected();

        SideActivity sideActivity = this.activity;
        ViewTintHelper.setSideButtonTextColor(sideActivity, R.color.selected, sideActivity.binding.done2);
        ViewTintHelper.setSideButtonTextColor(sideActivity, R.color.ui_text_color, sideActivity.binding.freeSize2);
        ViewTintHelper.setSideButtonTextColor(sideActivity, R.color.ui_text_color, sideActivity.binding.rotate2);
        ViewTintHelper.setSideButtonTextColor(sideActivity, R.color.ui_text_color, sideActivity.binding.square2);
        // The slot comes from the preference written by the chooser; a missing key leaves null and
        // equals() would throw.
        this.activity.savedImagePath = this.activity.prefs.getString("selected_image", null);
        if (this.activity.savedImagePath.equals("Top")) {
            // The crop is taken at once, before the delay, while the crop view still holds the
            // image.
            this.activity.firstBitmap = this.activity.binding.CropImageView2.getCroppedImage();
        } else {
            this.activity.secondBitmap = this.activity.binding.CropImageView2.getCroppedImage();
        }

        // After 500 ms the crop panel is hidden; if the app is backgrounded, only the cleanup runs
        // and the slot keeps its old image.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (activity.isApplicationSentToBackground(activity)) {
                    activity.binding.CropActivity2.setVisibility(view.INVISIBLE);
                    activity.binding.CropImageView2.setAspectRatio(5, 5);
                    activity.binding.CropImageView2.setFixedAspectRatio(false);
                    activity.progressDialog.dismiss();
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
                    // The bitmap is read back from the view, so firstBitmap and currentBitmap are
                    // exactly what is displayed.
                    activity.firstBitmap = ((BitmapDrawable) activity.imageView1.getDrawable()).getBitmap();
                    activity.currentBitmap = activity.firstBitmap;

                    // Scale 1, rotation and focus at 0, alpha 255 and the new size give the
                    // replaced image a neutral transform.
                    SideActivity.setScaleFactor(activity, 1.0f);
                    SideActivity.resetMinScaleFactor(activity);
                    SideActivity.resetRotationDegrees(activity);
                    SideActivity.setFocusX(activity, 0.0f);
                    SideActivity.setFocusY(activity, 0.0f);
                    SideActivity.setAlpha(activity, 255);
                    SideActivity.setImageWidth(activity, activity.firstBitmap.getWidth());
                    SideActivity.setImageHeight(activity, activity.firstBitmap.getHeight());

                    // bitmapList1 keeps one entry: the current base image for the top slot.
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

                    // The same reset for the bottom slot, using the "1" setters and bitmapList2.
                    SideActivity.setScaleFactor1(activity, 1.0f);
                    SideActivity.resetMinScaleFactor1(activity);
                    SideActivity.resetRotationDegrees1(activity);
                    SideActivity.setFocusX1(activity, 0.0f);
                    SideActivity.setFocusY1(activity, 0.0f);
                    SideActivity.setAlpha1(activity, 255);
                    SideActivity.setImageWidth1(activity, activity.secondBitmap.getWidth());
                    SideActivity.setImageHeight1(activity, activity.secondBitmap.getHeight());

                    activity.bitmapList2.clear();
                    activity.bitmapList2.add(activity.secondBitmap);
                    activity.RotatePanZoomHair1();
                }

                ViewTintHelper.setSideButtonTextColor(activity, R.color.ui_text_color, activity.binding.done2);
                ViewTintHelper.setSideButtonTextColor(activity, R.color.ui_text_color, activity.binding.freeSize2);
                activity.progressDialog.dismiss();
            }
        }, 500);
    }
}
