/*
 * Tap handler for the right add button. It disables the button, marks right as the side being
 * filled and starts chooseImage("right"); the done2 crop handler later reads selectedSide to place
 * the result.
 */
package com.dalladex.menabseditor;

import android.os.Handler;
import android.view.View;

class EditActivity$FramesAdapter$3$3 implements View.OnClickListener {
    public final EditActivity$FramesAdapter$3 clickListener;

    public EditActivity$FramesAdapter$3$3(EditActivity$FramesAdapter$3 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        clickListener.adapter.activity.addRightButton.setClickable(false);
        EditActivity activity = clickListener.adapter.activity;
        activity.selectedSide = "right";
        activity.chooseImage("right");
        // re-enable the button after a short delay to avoid double taps
        new Handler().postDelayed(new EditActivity$FramesAdapter$3$3$1(this), 1000);
    }
}
