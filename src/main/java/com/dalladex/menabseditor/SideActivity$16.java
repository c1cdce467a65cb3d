/*
 * Click handler that picks the top slot: it hides the add panel, shows chooseOption and records
 * "Top" in savedImagePath, which SideActivity$22 or SideActivity$23 then stores.
 */
package com.dalladex.menabseditor;

import android.view.View;

class SideActivity$16 implements View.OnClickListener {
    public final SideActivity activity;

    public SideActivity$16(SideActivity sideActivity) {
        this.activity = sideActivity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.addTypeLayout.setVisibility(View.INVISIBLE);
        activity.binding.chooseOption.setVisibility(View.VISIBLE);
        activity.binding.chooseOption.setVisibility(View.VISIBLE);
        activity.savedImagePath = "Top";
    }
}
