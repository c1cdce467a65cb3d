/*
 * Click handler for add images: it clears the scroll views and highlights, selects the add images
 * button and hides the effect, texture and border panels, then toggles addTypeLayout with the
 * bottom_down or bottom_up animation.
 */
package com.dalladex.menabseditor;

import android.view.View;
import android.view.animation.AnimationUtils;

class SideActivity$26 implements View.OnClickListener {

    public final  SideActivity activity;

    public SideActivity$26(SideActivity sideActivity) {
        this.activity = sideActivity;
    }

    @Override
    public void onClick(View view) {
        activity.invisibleScrollView();
        activity.colorsUnselected();

        MiscHelpers.setSideImageColorFilter(activity, R.color.selected, activity.binding.addimages);
        activity.binding.addimagetext.setTextColor(activity.getResources().getColor(R.color.selected));
        activity.binding.effectTypeLayout.setVisibility(View.INVISIBLE);
        activity.binding.horizontalScrollView3.setVisibility(View.INVISIBLE);
        activity.binding.borderlayout.setVisibility(View.INVISIBLE);

        // Closing clears the highlights again so the add button is not left selected with the
        // panel shut, while opening keeps it selected.
        if (activity.binding.addTypeLayout.getVisibility() == View.VISIBLE) {
            activity.binding.addTypeLayout.setVisibility(View.INVISIBLE);
            activity.binding.addTypeLayout.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.bottom_down));
            activity.colorsUnselected();
            return;
        }

        activity.binding.addTypeLayout.setVisibility(View.VISIBLE);
        activity.binding.addTypeLayout.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.bottom_up));
    }
}
