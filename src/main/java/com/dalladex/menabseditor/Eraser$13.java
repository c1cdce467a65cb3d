/*
 * Passes a seek bar's progress unchanged to the eraser view's threshold size each time the bar
 * moves.
 */
package com.dalladex.menabseditor;

import android.widget.SeekBar;

class Eraser$13 implements SeekBar.OnSeekBarChangeListener {
    public final Eraser eraser;

    public Eraser$13(Eraser eraser2) {
        this.eraser = eraser2;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int ProgeressVal, boolean b) {
        // The fromUser flag b is not checked, so changes made from code apply just like user
        // drags.
        this.eraser.eraserView.sethresoldSize(ProgeressVal);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
