/*
 * Click handler that closes the chooseOption panel and clears every button highlight without
 * opening the camera or gallery.
 */
package com.dalladex.menabseditor;

import android.view.View;

class SideActivity$21 implements View.OnClickListener {
    public final SideActivity activity;

    public SideActivity$21(SideActivity sideActivity) {
        this.activity = sideActivity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.chooseOption.setVisibility(View.INVISIBLE);
        activity.colorsUnselected();
    }
}
