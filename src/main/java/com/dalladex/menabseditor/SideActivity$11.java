/*
 * Click handler for the texture button: it hides the add, effect and border panels and the other
 * scroll views, resets all button highlights and marks the texture button as selected, then
 * toggles horizontalScrollView3, sliding it down when it was visible and up when it was hidden.
 */
package com.dalladex.menabseditor;

import android.view.View;
import android.view.animation.AnimationUtils;

class SideActivity$11 implements View.OnClickListener {
    public final SideActivity activity;

    public SideActivity$11(SideActivity sideActivity) {
        this.activity = sideActivity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.addTypeLayout.setVisibility(View.INVISIBLE);
        activity.binding.effectTypeLayout.setVisibility(View.INVISIBLE);
        activity.invisibleScrollView();
        activity.colorsUnselected();
        activity.binding.borderlayout.setVisibility(View.INVISIBLE);
        MiscHelpers.setSideImageColorFilter(activity, R.color.selected, activity.binding.texture);
        activity.binding.Texturetext.setTextColor(activity.getResources().getColor(R.color.selected));
        // When the panel was already open, this click closes it and clears the highlights again,
        // so the texture button is not left selected with no panel showing.
        if (activity.binding.horizontalScrollView3.getVisibility() == View.VISIBLE) {
            activity.binding.horizontalScrollView3.setVisibility(View.INVISIBLE);
            activity.binding.horizontalScrollView3.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.bottom_down));
            activity.colorsUnselected();
            return;
        }
        activity.binding.horizontalScrollView3.setVisibility(View.VISIBLE);
        activity.binding.horizontalScrollView3.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.bottom_up));
    }
}
