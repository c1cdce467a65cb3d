/*
 * Click handler for swap: it closes all panels and highlights the swap button for 100 ms, and when
 * both image slots hold a drawable it exchanges their images. The swap draws from the first
 * entries of bitmapList1 and bitmapList2. It then re-reads both bitmaps from the views and
 * rebuilds the lists, the current and display fields and the stored sizes, so all state follows
 * the new placement.
 */
package com.dalladex.menabseditor;

import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

class SideActivity$20 implements View.OnClickListener {
    public final SideActivity activity;

    public SideActivity$20(SideActivity sideActivity) {
        this.activity = sideActivity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.addTypeLayout.setVisibility(View.INVISIBLE);
        activity.binding.effectTypeLayout.setVisibility(View.INVISIBLE);
        activity.binding.horizontalScrollView3.setVisibility(View.INVISIBLE);
        activity.binding.borderlayout.setVisibility(View.INVISIBLE);
        activity.invisibleScrollView();
        activity.colorsUnselected();

        MiscHelpers.setSideImageColorFilter(activity, R.color.selected, activity.binding.swap);
        activity.binding.swaptext.setTextColor(activity.getResources().getColor(R.color.selected));

        // The highlight is cleared after 100 ms on the UI thread, whether or not a swap happens.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.colorsUnselected();
            }
        }, 100);

        // With no images a toast asks for images; with only one image a toast asks for another,
        // and nothing moves in either case.
        if (activity.imageView2.getDrawable() == null && activity.imageView1.getDrawable() == null) {
            Toast.makeText(activity, "Add images to swap.", Toast.LENGTH_SHORT).show();
        } else if (activity.imageView2.getDrawable() == null || activity.imageView1.getDrawable() == null) {
            if (activity.imageView2.getDrawable() == null || activity.imageView1.getDrawable() != null) {
                Toast.makeText(activity, "Add another image to swap.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, "Add another image to swap.", Toast.LENGTH_SHORT).show();
            }
        } else {
            // With flag3 true, imageView2 gets bitmapList1's bitmap and imageView1 gets
            // bitmapList2's, so images that start as top A and bottom B end up as top B and bottom
            // A.
            if (this.activity.flag3.booleanValue()) {
                activity.imageView2.setImageBitmap(activity.bitmapList1.get(0));
                activity.imageView1.setImageBitmap(activity.bitmapList2.get(0));
                activity.flag3 = false;
            } else {
                activity.imageView2.setImageBitmap(activity.bitmapList2.get(0));
                activity.imageView1.setImageBitmap(activity.bitmapList1.get(0));
                activity.flag3 = true;
            }

            // Reading the bitmaps back from the views makes firstBitmap and secondBitmap follow
            // the swapped placement, and each list is rebuilt with one entry, so a later swap
            // exchanges the images back.
            activity.firstBitmap = ((BitmapDrawable) activity.imageView1.getDrawable()).getBitmap();
            activity.secondBitmap = ((BitmapDrawable) activity.imageView2.getDrawable()).getBitmap();
            activity.secondDisplayBitmap = activity.secondBitmap;
            activity.currentBitmap = activity.firstBitmap;

            activity.bitmapList1.clear();
            activity.bitmapList1.add(activity.firstBitmap);

            activity.bitmapList2.clear();
            activity.bitmapList2.add(activity.secondBitmap);

            activity.flag3 = true;

            // The sizes are refreshed because the slots may hold images of different sizes; for
            // example, an 800x600 top and a 400x400 bottom trade their stored widths and heights.
            activity.mImageWidth = activity.firstBitmap.getWidth();
            activity.mImageHeight = activity.firstBitmap.getHeight();

            activity.mImageWidth1 = activity.secondBitmap.getWidth();
            activity.mImageHeight1 = activity.secondBitmap.getHeight();
        }
    }
}
