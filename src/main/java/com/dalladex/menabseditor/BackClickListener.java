/*
 * Handles a tap on the back control. It flashes the icon and label in the selected color, and
 * makes exitActivityShare visible; ExitClickListener and HideExitClickListener later hide it.
 */
package com.dalladex.menabseditor;

import android.os.Handler;
import android.view.View;

class BackClickListener implements View.OnClickListener {
    public final SideActivity activity;

    public BackClickListener(SideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MiscHelpers.setSideImageColorFilter(activity, R.color.selected, activity.binding.back);
        activity.binding.backText.setTextColor(activity.getResources().getColor(R.color.selected));
        // The Handler binds to the looper of the thread that runs the click callback. After 200 ms
        // it puts the normal text color back on the icon and label.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MiscHelpers.setSideImageColorFilter(activity, R.color.ui_text_color, activity.binding.back);
                activity.binding.backText.setTextColor(activity.getResources().getColor(R.color.ui_text_color));
            }
        }, 200);
        activity.binding.exitActivityShare.setVisibility(View.VISIBLE);
    }
}
