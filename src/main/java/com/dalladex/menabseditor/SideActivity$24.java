/*
 * Click handler that flips the top image. It marks the top slot in savedImagePath, then, depending
 * on flag1, shows either flip1 of currentBitmap with argument 2 or currentBitmap unchanged.
 */
package com.dalladex.menabseditor;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

class SideActivity$24 implements View.OnClickListener {
    public final SideActivity activity;

    public SideActivity$24(SideActivity sideActivity) {
        this.activity = sideActivity;
    }

    @Override
    public void onClick(View view) {
        activity.savedImagePath = "Top";
        if (activity.flag1.booleanValue()) {
            activity.flag1 = false;
            activity.imageView1.setImageBitmap(SideActivity.flip1(activity.currentBitmap, 2));
        } else {
            activity.flag1 = true;
            activity.imageView1.setImageBitmap(activity.currentBitmap);
        }
        // Reading the shown bitmap back from the view puts firstBitmap, currentBitmap and the
        // single bitmapList1 entry on the same bitmap that imageView1 draws.
        activity.firstBitmap = ((BitmapDrawable) activity.imageView1.getDrawable()).getBitmap();
        activity.currentBitmap = activity.firstBitmap;
        activity.bitmapList1.clear();
        activity.bitmapList1.add(activity.firstBitmap);

        activity.flag1 = true;
    }
}
