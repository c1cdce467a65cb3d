/*
 * Hides exitActivityShare and then finishes SideActivity. This closes the screen from the prompt
 * that BackClickListener shows.
 */
package com.dalladex.menabseditor;

import android.view.View;

class ExitClickListener implements View.OnClickListener {
    public final SideActivity activity;

    public ExitClickListener(SideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.exitActivityShare.setVisibility(View.INVISIBLE);
        activity.finish();
    }
}
