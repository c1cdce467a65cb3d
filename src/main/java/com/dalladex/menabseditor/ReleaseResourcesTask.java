/*
 * Releases the activity's image memory. It empties both bitmap lists, then recycles and nulls each
 * bitmap field that is set. Last, on the UI thread, it shuts down the executor and removes every
 * view under siderootLay.
 */
package com.dalladex.menabseditor;

import java.util.concurrent.ExecutorService;

class ReleaseResourcesTask implements Runnable {
    public final SideActivity activity;
    public final ExecutorService executor;

    public ReleaseResourcesTask(SideActivity activity, ExecutorService executor) {
        this.activity = activity;
        this.executor = executor;
    }
    @Override
    public void run() {
        // Every field is checked for null first, so the task can run even when some bitmaps were
        // never created or were already released.
        if (activity.bitmapList1 != null) {
            activity.bitmapList1.clear();
        }
        if (activity.bitmapList2 != null) {
            activity.bitmapList2.clear();
        }
        if (activity.picBitmap != null) {
            activity.picBitmap.recycle();
            activity.picBitmap = null;
        }
        if (activity.firstBitmap != null) {
            activity.firstBitmap.recycle();
            activity.firstBitmap = null;
        }
        if (activity.secondBitmap != null) {
            activity.secondBitmap.recycle();
            activity.secondBitmap = null;
        }
        if (activity.secondDisplayBitmap != null) {
            activity.secondDisplayBitmap.recycle();
            activity.secondDisplayBitmap = null;
        }
        if (activity.currentBitmap != null) {
            activity.currentBitmap.recycle();
            activity.currentBitmap = null;
        }
        if (activity.patternBitmap != null) {
            activity.patternBitmap.recycle();
            activity.patternBitmap = null;
        }

        // View removal is posted to the UI thread, while the recycling above runs on whichever
        // thread calls run.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                executor.shutdown();
                activity.binding.siderootLay.removeAllViews();
            }
        });
    }
}
