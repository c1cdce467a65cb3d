/*
 * Shows chooseOption and sets savedImagePath to "Bottom". TopOptionClickListener stores "Top"
 * there instead.
 */
package com.dalladex.menabseditor;

import android.view.View;

class BottomOptionClickListener implements View.OnClickListener {
    public final SideActivity activity;

    public BottomOptionClickListener(SideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.chooseOption.setVisibility(View.VISIBLE);
        activity.savedImagePath = "Bottom";
    }
}
