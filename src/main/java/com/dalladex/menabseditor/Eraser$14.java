/*
 * Maps a seek bar's progress to the eraser view's smoothness, updated on every progress change.
 */
package com.dalladex.menabseditor;

import android.widget.SeekBar;

class Eraser$14 implements SeekBar.OnSeekBarChangeListener {
    public final Eraser eraser;

    public Eraser$14(Eraser eraser2) {
        this.eraser = eraser2;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Adding 2 keeps smoothness at 2 or more: progress 0 gives 2, and progress 10 gives 12.
        this.eraser.eraserView.setSmoothness(progress + 2);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
