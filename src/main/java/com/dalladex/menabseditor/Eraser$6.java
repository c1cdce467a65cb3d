/*
 * Auto erase button handler: it highlights its own icon, makes AutoEraser the only mode flag set,
 * puts the eraser view in mode 2, and shows the threshold and brush offset sliders while hiding
 * smoothness.
 */
package com.dalladex.menabseditor;

import android.view.View;

class Eraser$6 implements View.OnClickListener {
    public final Eraser eraser;

    public Eraser$6(Eraser eraser2) {
        this.eraser = eraser2;
    }

    @Override
    public void onClick(View v) {
        this.eraser.resetColor();
        MiscHelpers.applyEraserColorFilter(this.eraser, R.color.selected, this.eraser.autoIcon);
        this.eraser.autoText.setTextColor(this.eraser.getResources().getColor(R.color.selected));
        Eraser.AutoEraser = true;
        Eraser.EraserEnabled = false;
        Eraser.RepairEnabled = false;
        Eraser.ZoomEnabled = false;
        this.eraser.eraserView.setMode(2);
        // The brush flags here are false then true, the reverse of the erase and repair handlers.
        this.eraser.eraserView.UpdateCategoryBrush(false, true);
        Eraser.threshold_layout.setVisibility(View.VISIBLE);
        Eraser.brush_offset_layout.setVisibility(View.VISIBLE);
        Eraser.smoothness_layout.setVisibility(View.INVISIBLE);
    }
}
