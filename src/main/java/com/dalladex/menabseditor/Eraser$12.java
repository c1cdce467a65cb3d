/*
 * Forwards a seek bar's progress straight to the eraser view's offset distance on every change,
 * with no scaling or offset.
 */
package com.dalladex.menabseditor;

import android.widget.SeekBar;

class Eraser$12 implements SeekBar.OnSeekBarChangeListener {
    public final Eraser eraser;

    public Eraser$12(Eraser eraser2) {
        this.eraser = eraser2;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is passed unchanged, so the distance covers exactly the seek bar's own range.
        this.eraser.eraserView.OffsetDistance(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
