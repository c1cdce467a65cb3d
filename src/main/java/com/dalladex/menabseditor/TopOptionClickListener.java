/*
 * Shows chooseOption and sets savedImagePath to "Top". BottomOptionClickListener stores "Bottom"
 * there instead.
 */
package com.dalladex.menabseditor;

import android.view.View;

class TopOptionClickListener implements View.OnClickListener {
    public final SideActivity activity;

    public TopOptionClickListener(SideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.chooseOption.setVisibility(View.VISIBLE);
        activity.savedImagePath = "Top";
    }
}
