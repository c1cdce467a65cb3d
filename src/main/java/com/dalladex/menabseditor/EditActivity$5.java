/*
 * Gallery option of the chooseOption panel. It hides the panel, sets isfulladopened, and calls
 * openGallery; an exception from that call clears the flag again.
 */
package com.dalladex.menabseditor;

import android.view.View;

class EditActivity$5 implements View.OnClickListener {
    public final EditActivity activity;

    public EditActivity$5(EditActivity this$0) {
        this.activity = this$0;
    }

    @Override
    public void onClick(View v) {
        this.activity.binding.chooseOption.setVisibility(View.INVISIBLE);
        try {
            MyApplicationClass.isfulladopened = true;
            activity.openGallery(v);
        } catch (Exception e) {
            MyApplicationClass.isfulladopened = false;
        }
    }
}
