/*
 * Handles a tap on the rotate2 control. It clears the shared isfulladopened flag and tints the
 * control with the selected color. After 100 ms it turns the crop view by 90 degrees and restores
 * the normal text color.
 */
package com.dalladex.menabseditor;

import android.os.Handler;
import android.view.View;

class EditActivity$8 implements View.OnClickListener {
    public final EditActivity activity;

    public EditActivity$8(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MyApplicationClass.isfulladopened = false;
        activity.binding.rotate2.setTextColor(activity.getResources().getColor(R.color.selected));
        // keep the button highlighted briefly, then rotate and restore its color
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.binding.CropImageView2.rotateImage(90);
                activity.binding.rotate2.setTextColor(activity.getResources().getColor(R.color.ui_text_color));
            }
        }, 100);
    }
}
