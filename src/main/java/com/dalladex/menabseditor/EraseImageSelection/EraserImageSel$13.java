/*
 * Listens to the smoothness seek bar and passes each new value, plus two, to the erase view.
 */
package com.dalladex.menabseditor.EraseImageSelection;

import android.widget.SeekBar;

    class EraserImageSel$13 implements SeekBar.OnSeekBarChangeListener {
        public final EraserImageSel editor;

        public EraserImageSel$13(EraserImageSel editor){
            this.editor = editor;
        }

        public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
            // With the bar's default minimum of 0, the smallest smoothness the view receives from
            // here is 2.
            editor.eraseView.setSmoothness(i+2);
        }

        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
