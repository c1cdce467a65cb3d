/*
 * Erase button handler: it makes EraserEnabled the only mode flag set, uses mode 0 with brush
 * flags true and false, shows the brush offset and smoothness sliders, and hides threshold.
 */
package com.dalladex.menabseditor;

import android.view.View;

class Eraser$7 implements View.OnClickListener {
    public final Eraser eraser;

    public Eraser$7(Eraser eraser2) {
        this.eraser = eraser2;
    }

    @Override
    public void onClick(View v) {
        this.eraser.resetColor();
        MiscHelpers.applyEraserColorFilter(this.eraser, R.color.selected, this.eraser.eraseIcon);
        this.eraser.eraseText.setTextColor(this.eraser.getResources().getColor(R.color.selected));
        Eraser.AutoEraser = false;
        Eraser.EraserEnabled = true;
        Eraser.RepairEnabled = false;
        Eraser.ZoomEnabled = false;
        this.eraser.eraserView.setMode(0);
        this.eraser.eraserView.UpdateCategoryBrush(true, false);
        Eraser.threshold_layout.setVisibility(View.INVISIBLE);
        Eraser.brush_offset_layout.setVisibility(View.VISIBLE);
        // Among the mode handlers, only this one shows the smoothness slider; auto, repair, zoom
        // and save all hide it.
        Eraser.smoothness_layout.setVisibility(View.VISIBLE);
    }
}
