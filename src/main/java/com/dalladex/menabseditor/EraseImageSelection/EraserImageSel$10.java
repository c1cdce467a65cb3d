/*
 * Turns the brush-size seek bar's progress into the erase view's stroke width, reaching the view
 * through the activity it was built with; the start and stop callbacks do nothing.
 */
package com.dalladex.menabseditor.EraseImageSelection;

import android.widget.SeekBar;

    /**
     * Listener for the brush-size seek bar that forwards its value to the erase view.
     */
    class EraserImageSel$10 implements SeekBar.OnSeekBarChangeListener {
        /**
         * Held so each change can reach eraseView.
         */
        public final EraserImageSel editor;

        public EraserImageSel$10(EraserImageSel editor){
            this.editor = editor;
        }

        public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
            // The stroke width is offset by 8, so a progress of 0 gives width 8.
            editor.eraseView.setPaintStrokeWidth(i + 8);
        }

        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
