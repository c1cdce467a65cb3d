/*
 * Click handler for crop rotation: it highlights rotate2 at once, then after 100 ms on the UI
 * thread rotates CropImageView2 by 90 degrees and restores the normal colour, so the highlight
 * shows for about that long.
 */
package com.dalladex.menabseditor;

import android.os.Handler;
import android.view.View;

class SideActivity$18 implements View.OnClickListener {
    public final SideActivity activity;

    public SideActivity$18(SideActivity sideActivity) {
        this.activity = sideActivity;
    }

    @Override
    public void onClick(View view) {
        MyApplicationClass.isfulladopened = false;
        activity.binding.rotate2.setTextColor(activity.getResources().getColor(R.color.selected));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.binding.CropImageView2.rotateImage(90);
                MiscHelpers.setSideButtonTextColor(activity, R.color.ui_text_color, activity.binding.rotate2);
            }
        }, 100);
    }
}
