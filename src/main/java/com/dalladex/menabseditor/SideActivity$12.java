/*
 * Click handler for the border adjust button: it needs both image slots to hold a drawable and
 * otherwise only shows a toast. With both present it hides the other panels and toggles
 * borderlayout, highlighting the border button only when it opens the panel.
 */
package com.dalladex.menabseditor;

import android.view.View;
import android.widget.Toast;

class SideActivity$12 implements View.OnClickListener {
    public final SideActivity activity;

    public SideActivity$12(SideActivity sideActivity) {
        this.activity = sideActivity;
    }

    @Override
    public void onClick(View view) {
        if (activity.imageView1.getDrawable() == null || activity.imageView2.getDrawable() == null) {
            Toast.makeText(activity, "Add Images", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.colorsUnselected();
        activity.binding.addTypeLayout.setVisibility(View.INVISIBLE);
        activity.binding.effectTypeLayout.setVisibility(View.INVISIBLE);
        activity.binding.horizontalScrollView3.setVisibility(View.INVISIBLE);
        // Closing uses GONE rather than INVISIBLE, so the panel also gives up its layout space.
        if (activity.binding.borderlayout.getVisibility() == View.VISIBLE) {
            activity.binding.borderlayout.setVisibility(View.GONE);
            return;
        }
        activity.binding.borderlayout.setVisibility(View.VISIBLE);
        MiscHelpers.setSideImageColorFilter(activity, R.color.selected, activity.binding.borderadjust);
        activity.binding.borderadjusttext.setTextColor(activity.getResources().getColor(R.color.selected));
    }
}
