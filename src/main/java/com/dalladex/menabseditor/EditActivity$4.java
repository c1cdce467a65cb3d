/*
 * Camera option of the chooseOption panel. It hides the panel, sets isfulladopened before
 * launching, and chooses Camera on API 19 or lower, otherwise openCamera.
 */
package com.dalladex.menabseditor;

import android.view.View;

class EditActivity$4 implements View.OnClickListener {
    public final EditActivity activity;

    public EditActivity$4(EditActivity this$0) {
        this.activity = this$0;
    }

    @Override
    public void onClick(View v) {
        this.activity.binding.chooseOption.setVisibility(View.INVISIBLE);
        try {
            MyApplicationClass.isfulladopened = true;
            if (this.activity.sdkVersion <= 19) {
                this.activity.Camera(v);
            } else {
                this.activity.openCamera(v);
            }
        } catch (Exception e) {
            // Only an exception while starting resets the flag; otherwise it stays true.
            MyApplicationClass.isfulladopened = false;
        }
    }
}
