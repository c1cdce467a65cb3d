/*
 * Click handler for the save button: it first closes every panel and clears the highlights, then
 * calls saveImage only when both image slots hold a drawable, and otherwise shows a toast.
 */
package com.dalladex.menabseditor;

import android.view.View;
import android.widget.Toast;

class SideActivity$13 implements View.OnClickListener {
    public final SideActivity activity;

    public SideActivity$13(SideActivity sideActivity) {
        this.activity = sideActivity;
    }

    @Override
    public void onClick(View view) {
        activity.invisibleScrollView();
        activity.colorsUnselected();
        activity.binding.borderlayout.setVisibility(View.INVISIBLE);
        activity.binding.addTypeLayout.setVisibility(View.INVISIBLE);
        activity.binding.effectTypeLayout.setVisibility(View.INVISIBLE);
        activity.binding.horizontalScrollView3.setVisibility(View.INVISIBLE);
        // Both slots must be filled; one empty slot is enough to block saving.
        if (activity.imageView1.getDrawable() == null || activity.imageView2.getDrawable() == null) {
            Toast.makeText(activity, "Add Images to save", Toast.LENGTH_SHORT).show();
        } else {
            activity.saveImage(view);
        }
    }
}
