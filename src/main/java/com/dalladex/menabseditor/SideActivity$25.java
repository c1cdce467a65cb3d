/*
 * Click handler that flips the bottom image. It marks the bottom slot in savedImagePath, then,
 * depending on flag2, shows either flip2 of secondDisplayBitmap with argument 2 or
 * secondDisplayBitmap unchanged.
 */
package com.dalladex.menabseditor;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

class SideActivity$25 implements View.OnClickListener {
    public final SideActivity activity;

    public SideActivity$25(SideActivity sideActivity) {
        this.activity = sideActivity;
    }

    @Override
    public void onClick(View view) {
        activity.savedImagePath = "Bottom";
        if (activity.flag2.booleanValue()) {
            activity.flag2 = false;
            activity.imageView2.setImageBitmap(SideActivity.flip2(activity.secondDisplayBitmap, 2));
        } else {
            activity.flag2 = true;
            activity.imageView2.setImageBitmap(activity.secondDisplayBitmap);
        }
        // Reading the shown bitmap back from the view puts secondBitmap, secondDisplayBitmap and
        // the single bitmapList2 entry on the same bitmap that imageView2 draws.
        activity.secondBitmap = ((BitmapDrawable) activity.imageView2.getDrawable()).getBitmap();
        activity.secondDisplayBitmap = activity.secondBitmap;
        activity.bitmapList2.clear();
        activity.bitmapList2.add(activity.secondBitmap);
        activity.flag2 = true;
    }
}
