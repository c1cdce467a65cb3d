/*
 * Applies the corner-radius seek bar to the preview. Each change stores the progress in
 * cornerRadius, then reapplies the halved radius, the background padding and the spacing margins
 * of both containers from the activity's current fields.
 */
package com.dalladex.menabseditor;

import android.widget.SeekBar;

class CornerRadiusSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final SideActivity activity;

    public CornerRadiusSeekBarListener(SideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.cornerRadius = progress;
        // The radius passed on is half the progress, using integer division: a progress of 25
        // gives corner_rad(12).
        activity.roundedCornerLayout.corner_rad(activity.cornerRadius / 2);
        activity.rootLayout.setPadding(activity.bgSpaceProgress, activity.bgSpaceProgress, activity.bgSpaceProgress, activity.bgSpaceProgress);
        activity.layoutParams1.setMargins(activity.spacing, activity.spacing, activity.spacing, activity.spacing);
        activity.layoutParams2.setMargins(activity.spacing, activity.spacing, activity.spacing, activity.spacing);
        activity.layoutContainer1.setLayoutParams(activity.layoutParams1);
        activity.layoutContainer2.setLayoutParams(activity.layoutParams2);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // When the user lets go, the stored value is written back into seekRoundCorner.
        activity.binding.seekRoundCorner.setProgress(activity.cornerRadius);
    }
}
