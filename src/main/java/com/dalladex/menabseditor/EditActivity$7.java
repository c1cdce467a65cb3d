/*
 * Square button of the crop panel. It clears isfulladopened and fixes the crop box to the 5:5
 * ratio set when the image was loaded. It marks square2 as selected and freeSize2 as plain.
 */
package com.dalladex.menabseditor;

import android.view.View;

class EditActivity$7 implements View.OnClickListener {
    public final EditActivity activity;

    public EditActivity$7(EditActivity this$0) {
        this.activity = this$0;
    }

    @Override
    public void onClick(View v) {
        MyApplicationClass.isfulladopened = false;
        this.activity.binding.CropImageView2.setFixedAspectRatio(true);
        this.activity.binding.square2.setTextColor(this.activity.getResources().getColor(R.color.selected));
        this.activity.binding.freeSize2.setTextColor(this.activity.getResources().getColor(R.color.ui_text_color));
    }
}
