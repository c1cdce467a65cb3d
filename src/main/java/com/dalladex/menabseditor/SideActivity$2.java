/*
 * Seek bar listener for background spacing: each progress change is stored in bgSpaceProgress and
 * applied as equal padding on all four sides of rootLayout, and then both image containers get
 * margins equal to the activity's spacing value before their layout params are reapplied.
 */
package com.dalladex.menabseditor;

import android.view.ViewGroup;
import android.widget.SeekBar;

class SideActivity$2 implements SeekBar.OnSeekBarChangeListener {
    public final SideActivity activity;

    public SideActivity$2(SideActivity sideActivity) {
        this.activity = sideActivity;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar,  int i, boolean z) {
        activity.bgSpaceProgress = i;
        // The progress value is used directly as pixels, so a progress of 20 gives 20 px of
        // padding on each side.
        activity.rootLayout.setPadding(i, i, i, i);
        SideActivity sideActivity = this.activity;
        ViewGroup.MarginLayoutParams marginLayoutParams = sideActivity.layoutParams1;
        int i2 = sideActivity.spacing;
        marginLayoutParams.setMargins(i2, i2, i2, i2);
        SideActivity sideActivity2 = this.activity;
        ViewGroup.MarginLayoutParams marginLayoutParams2 = sideActivity2.layoutParams2;
        int i3 = sideActivity2.spacing;
        marginLayoutParams2.setMargins(i3, i3, i3, i3);
        // setLayoutParams is called again so the changed margins take effect, because editing the
        // params object alone does not request a new layout.
        activity.layoutContainer1.setLayoutParams(activity.layoutParams1);
        activity.layoutContainer2.setLayoutParams(activity.layoutParams2);
    }
}
