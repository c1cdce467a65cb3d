/*
 * Zoom button handler: it makes ZoomEnabled the only mode flag set, turns both brush flags off,
 * and hides all three tool sliders.
 */
package com.dalladex.menabseditor;

import android.view.View;

class Eraser$9 implements View.OnClickListener {
    public final Eraser eraser;

    public Eraser$9(Eraser eraser2) {
        this.eraser = eraser2;
    }

    @Override
    public void onClick(View v) {
        this.eraser.resetColor();
        MiscHelpers.applyEraserColorFilter(this.eraser, R.color.selected, this.eraser.zoomIcon);
        this.eraser.zoomText.setTextColor(this.eraser.getResources().getColor(R.color.selected));
        Eraser.AutoEraser = false;
        Eraser.EraserEnabled = false;
        Eraser.RepairEnabled = false;
        Eraser.ZoomEnabled = true;
        // Unlike the other mode handlers, it never calls setMode, so the eraser view keeps its
        // previous mode value.
        this.eraser.eraserView.UpdateCategoryBrush(false, false);
        Eraser.threshold_layout.setVisibility(View.INVISIBLE);
        Eraser.brush_offset_layout.setVisibility(View.INVISIBLE);
        Eraser.smoothness_layout.setVisibility(View.INVISIBLE);
    }
}
