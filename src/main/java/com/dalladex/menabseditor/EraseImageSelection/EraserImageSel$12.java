/*
 * Listens to the threshold seek bar and passes the new value, plus two, to the erase view. When
 * the bar reads 11 or lower it is snapped back to 11 instead.
 */
package com.dalladex.menabseditor.EraseImageSelection;

import android.widget.SeekBar;

    class EraserImageSel$12 implements SeekBar.OnSeekBarChangeListener {
        public final EraserImageSel editor;

        public EraserImageSel$12(EraserImageSel editor){
            this.editor = editor;
        }

        public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
            // The threshold never goes below 11
            if(EraserImageSel.seek_threshold.getProgress()<=11){
                EraserImageSel.seek_threshold.setProgress(11);
            }else {
                // Reached only while the threshold bar reads above 11. For example, a progress of
                // 20 sends a threshold size of 22.
                editor.eraseView.sethresoldSize(i + 2);
            }
        }

        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
