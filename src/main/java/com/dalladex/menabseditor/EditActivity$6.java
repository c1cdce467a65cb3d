/*
 * Free-size button of the crop panel. It clears isfulladopened, lets the crop box take any ratio,
 * and marks freeSize2 as selected and square2 as plain.
 */
package com.dalladex.menabseditor;

import android.view.View;

class EditActivity$6 implements View.OnClickListener {
    public final EditActivity activity;

    public EditActivity$6(EditActivity this$0) {
        this.activity = this$0;
    }

    @Override
    public void onClick(View v) {
        MyApplicationClass.isfulladopened = false;
        this.activity.binding.CropImageView2.setFixedAspectRatio(false);
        this.activity.binding.square2.setTextColor(this.activity.getResources().getColor(R.color.ui_text_color));
        this.activity.binding.freeSize2.setTextColor(this.activity.getResources().getColor(R.color.selected));
    }
}
