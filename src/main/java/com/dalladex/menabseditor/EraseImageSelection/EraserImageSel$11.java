/*
 * Passes the offset seek bar's raw progress straight to the erase view on every change, through
 * the activity given at construction; touch start and stop are ignored.
 */
package com.dalladex.menabseditor.EraseImageSelection;

import android.widget.SeekBar;

    /**
     * Listener for the offset seek bar that forwards its value to the erase view.
     */
    class EraserImageSel$11 implements SeekBar.OnSeekBarChangeListener {
        /**
         * The screen whose eraseView receives each value.
         */
        public final EraserImageSel editor;

        public EraserImageSel$11(EraserImageSel editor){
            this.editor = editor;
        }

        public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
            // The raw progress is the gap between the touch point and the brush.
            editor.eraseView.OffsetDistance(i);
        }

        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
