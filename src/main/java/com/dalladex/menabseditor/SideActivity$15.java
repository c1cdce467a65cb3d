/*
 * Click handler for the square crop option, the counterpart of SideActivity$14: it clears the full
 * ad flag, locks CropImageView2 to its set aspect ratio and highlights square2 instead of
 * freeSize2.
 */
package com.dalladex.menabseditor;

import android.view.View;

class SideActivity$15 implements View.OnClickListener {
    public final SideActivity activity;

    public SideActivity$15(SideActivity sideActivity) {
        this.activity = sideActivity;
    }

    @Override
    public void onClick(View view) {
        MyApplicationClass.isfulladopened = false;
        SideActivity sideActivity = this.activity;
        sideActivity.binding.CropImageView2.setFixedAspectRatio(true);

        MiscHelpers.setSideButtonTextColor(sideActivity, R.color.selected, sideActivity.binding.square2);
        MiscHelpers.setSideButtonTextColor(sideActivity, R.color.ui_text_color, sideActivity.binding.freeSize2);
    }
}
