/*
 * Click handler for the flip button. After closing panels and selecting the flip button, it
 * branches on which image slots hold a drawable: with none it shows a toast, with exactly one it
 * flips that slot in place, and with both it toggles effectTypeLayout. The top flip matches
 * SideActivity$24; the bottom flip runs the same steps with flag2, secondDisplayBitmap and
 * bitmapList2.
 */
package com.dalladex.menabseditor;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

class SideActivity$27 implements View.OnClickListener {
    public final SideActivity activity;

    public SideActivity$27(SideActivity sideActivity) {
        this.activity = sideActivity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.addTypeLayout.setVisibility(View.INVISIBLE);
        activity.invisibleScrollView();
        activity.colorsUnselected();
        activity.binding.addTypeLayout.setVisibility(View.INVISIBLE);
        activity.binding.effectTypeLayout.setVisibility(View.INVISIBLE);
        activity.binding.horizontalScrollView3.setVisibility(View.INVISIBLE);
        activity.binding.borderlayout.setVisibility(View.INVISIBLE);
        MiscHelpers.setSideImageColorFilter(activity, R.color.selected, activity.binding.flip);
        activity.binding.fliptext.setTextColor(activity.getResources().getColor(R.color.selected));
        // The no-image path clears the highlights again so the flip button does not stay selected
        // after the toast.
        if (activity.imageView2.getDrawable() == null && activity.imageView1.getDrawable() == null) {
            Toast.makeText(activity, "Add images to flip.", Toast.LENGTH_SHORT).show();
            activity.colorsUnselected();
        } else if (activity.imageView2.getDrawable() == null || activity.imageView1.getDrawable() == null) {
            // With exactly one image, this test is true when imageView1 holds the drawable, so the
            // top slot is flipped; the bottom path runs only when imageView2 alone has one.
            if (activity.imageView2.getDrawable() == null || activity.imageView1.getDrawable() != null) {
                activity.savedImagePath = "Top";
                if (activity.flag1.booleanValue()) {
                    activity.flag1 = Boolean.valueOf(false);
                    activity.imageView1.setImageBitmap(SideActivity.flip1(activity.currentBitmap,2));
                } else {
                    activity.flag1 = true;
                    activity.imageView1.setImageBitmap(activity.currentBitmap);
                }
                activity.firstBitmap = ((BitmapDrawable) activity.imageView1.getDrawable()).getBitmap();
                activity.currentBitmap = activity.firstBitmap;
                activity.bitmapList1.clear();
                activity.bitmapList1.add(activity.firstBitmap);
                activity.flag1 = true;
                // Returning here keeps the bottom flip code from running for a top-only image.
                return;
            }
            activity.savedImagePath = "Bottom";
            if (activity.flag2.booleanValue()) {
                activity.flag2 = false;
                activity.imageView2.setImageBitmap(SideActivity.flip1(activity.secondDisplayBitmap,2));
            } else {
                activity.flag2 = true;
                activity.imageView2.setImageBitmap(activity.secondDisplayBitmap);
            }
            activity.secondBitmap = ((BitmapDrawable) activity.imageView2.getDrawable()).getBitmap();
            activity.secondDisplayBitmap = activity.secondBitmap;
            activity.bitmapList2.clear();
            activity.bitmapList2.add(activity.secondBitmap);
            activity.flag2 = true;
        } else if (activity.binding.effectTypeLayout.getVisibility() == View.VISIBLE) {
            activity.binding.effectTypeLayout.setVisibility(View.INVISIBLE);
            activity.colorsUnselected();
        } else {
            activity.binding.effectTypeLayout.setVisibility(View.VISIBLE);
        }
    }
}
