/*
 * Click handler for the free size crop option: it clears the full ad flag, unlocks the aspect
 * ratio of CropImageView2 and moves the selected colour from square2 to freeSize2.
 */
package com.dalladex.menabseditor;

import android.view.View;

class SideActivity$14 implements View.OnClickListener {
    public final SideActivity activity;

    public SideActivity$14(SideActivity sideActivity) {
        this.activity = sideActivity;
    }

    @Override
    public void onClick(View view) {
        MyApplicationClass.isfulladopened = false;
        SideActivity sideActivity = this.activity;
        sideActivity.binding.CropImageView2.setFixedAspectRatio(false);
        MiscHelpers.setSideButtonTextColor(sideActivity, R.color.ui_text_color, sideActivity.binding.square2);
        MiscHelpers.setSideButtonTextColor(sideActivity, R.color.selected, sideActivity.binding.freeSize2);
    }
}
