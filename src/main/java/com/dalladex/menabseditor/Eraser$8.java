/*
 * Repair button handler: it makes RepairEnabled the only mode flag set, switches the eraser view
 * to mode 1 with the same brush flags as erasing, and shows only the brush offset slider.
 */
package com.dalladex.menabseditor;

import android.view.View;

class Eraser$8 implements View.OnClickListener {
    public final Eraser eraser;

    public Eraser$8(Eraser eraser2) {
        this.eraser = eraser2;
    }

    @Override
    public void onClick(View v) {
        this.eraser.resetColor();
        MiscHelpers.applyEraserColorFilter(this.eraser, R.color.selected, this.eraser.repairIcon);
        this.eraser.repairText.setTextColor(this.eraser.getResources().getColor(R.color.selected));
        Eraser.AutoEraser = false;
        Eraser.EraserEnabled = false;
        Eraser.RepairEnabled = true;
        Eraser.ZoomEnabled = false;
        // Only this handler uses mode 1; erase and save use 0, and auto uses 2.
        this.eraser.eraserView.setMode(1);
        this.eraser.eraserView.UpdateCategoryBrush(true, false);
        Eraser.threshold_layout.setVisibility(View.INVISIBLE);
        Eraser.brush_offset_layout.setVisibility(View.VISIBLE);
        Eraser.smoothness_layout.setVisibility(View.INVISIBLE);
    }
}
