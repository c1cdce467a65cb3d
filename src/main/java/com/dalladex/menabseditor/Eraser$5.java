/*
 * Save button handler: it shows a loading dialog, clears the auto, erase and repair flags, hides
 * the tool sliders, captures a screenshot, and saves it on a single-thread executor so the UI
 * thread stays free.
 */
package com.dalladex.menabseditor;

import android.view.View;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class Eraser$5 implements View.OnClickListener {
    public final Eraser activity;

    public Eraser$5(Eraser eraser2) {
        this.activity = eraser2;
    }

    @Override
    public void onClick(View v) {
        CustomProgressbar_loading.showProgressBar(this.activity, " Please Wait ,\n Image is Processing", false);
        // resetColor runs before the save icon is highlighted.
        this.activity.resetColor();
        MiscHelpers.applyEraserColorFilter(this.activity, R.color.selected, this.activity.saveIcon);
        this.activity.saveText.setTextColor(this.activity.getResources().getColor(R.color.selected));
        // ZoomEnabled is left as it is; only these three flags, the view mode and the brush flags
        // are reset.
        Eraser.AutoEraser = false;
        Eraser.EraserEnabled = false;
        Eraser.RepairEnabled = false;
        this.activity.eraserView.setMode(0);
        this.activity.eraserView.UpdateCategoryBrush(false, false);
        Eraser.threshold_layout.setVisibility(View.INVISIBLE);
        Eraser.brush_offset_layout.setVisibility(View.INVISIBLE);
        Eraser.smoothness_layout.setVisibility(View.INVISIBLE);
        // The screenshot is taken here on the UI thread, after the sliders are hidden, and kept in
        // a field that the background task reads.
        this.activity.screenShot = this.activity.getScreenShot();
        // the screenshot is saved off the UI thread; the executor is shut down once the result is handled
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Eraser$5$1(this, executorService));
    }
}
