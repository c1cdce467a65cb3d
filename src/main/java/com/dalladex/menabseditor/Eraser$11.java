/*
 * Listens to a seek bar and turns its progress into the eraser view's paint stroke width, applied
 * live as the thumb moves.
 */
package com.dalladex.menabseditor;

import android.widget.SeekBar;

class Eraser$11 implements SeekBar.OnSeekBarChangeListener {
    public final Eraser eraser;

    public Eraser$11(Eraser eraser2) {
        this.eraser = eraser2;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The 8 offset sets a floor on the width: progress 0 gives width 8, and progress 42 gives
        // 50.
        this.eraser.eraserView.setPaintStrokeWidth(progress + 8);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
