/*
 * Hides exitActivityShare without finishing the activity, so the user stays on the screen after
 * the prompt BackClickListener showed.
 */
package com.dalladex.menabseditor;

import android.view.View;

class HideExitClickListener implements View.OnClickListener {
    public final SideActivity activity;

    public HideExitClickListener(SideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.exitActivityShare.setVisibility(View.INVISIBLE);
    }
}
