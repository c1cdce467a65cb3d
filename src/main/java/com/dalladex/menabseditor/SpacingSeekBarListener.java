/*
 * Applies the spacing seek bar. Each change stores the progress in spacing and sets it as all four
 * margins of both containers, and the current halved corner radius and background padding are
 * reapplied as well.
 */
package com.dalladex.menabseditor;

import android.widget.SeekBar;

class SpacingSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final SideActivity activity;

    public SpacingSeekBarListener(SideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.spacing = progress;
        activity.roundedCornerLayout.corner_rad(activity.cornerRadius / 2);
        activity.rootLayout.setPadding(activity.bgSpaceProgress, activity.bgSpaceProgress, activity.bgSpaceProgress, activity.bgSpaceProgress);
        // Margins are raw pixels equal to the progress: a progress of 12 gives 12 px on every side
        // of each container.
        activity.layoutParams1.setMargins(activity.spacing, activity.spacing, activity.spacing, activity.spacing);
        activity.layoutParams2.setMargins(activity.spacing, activity.spacing, activity.spacing, activity.spacing);
        activity.layoutContainer1.setLayoutParams(activity.layoutParams1);
        activity.layoutContainer2.setLayoutParams(activity.layoutParams2);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Not used
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Not used
    }
}
