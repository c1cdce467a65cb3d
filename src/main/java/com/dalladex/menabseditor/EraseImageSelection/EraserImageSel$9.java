/*
 * Switches the editing canvas between two transparency backgrounds. Each click flashes the
 * background label in the selected colour for 300 ms and flips bgToggled, swapping both the button
 * icon and the main layout's background.
 */
package com.dalladex.menabseditor.EraseImageSelection;

import android.view.View;

import com.dalladex.menabseditor.R;

    class EraserImageSel$9 implements View.OnClickListener {
        public final EraserImageSel editor;

        public EraserImageSel$9(EraserImageSel editor) {
            this.editor = editor;
        }

        // Restores the background button's normal text colour
        class BackgroundColorResetRunnable implements Runnable {
            BackgroundColorResetRunnable() {
            }

            public void run() {
                // Only the label is restored; this button's icon is never tinted, so it needs no
                // reset.
                editor.bgText.setTextColor(editor.getResources().getColor(R.color.ui_text_color));
            }
        }

        public void onClick(View view) {
            editor.bgText.setTextColor(editor.getResources().getColor(R.color.selected));
            editor.handler.postDelayed(new BackgroundColorResetRunnable(), 300);
            // When bgToggled is false, the click sets it true, applies the trans_icon1 and
            // transparent_2 pair, and returns early. When it is true, the click goes back to
            // trans_icon2 and transparent_1. Starting from false, clicks alternate transparent_2,
            // transparent_1, transparent_2.
            if (!editor.bgToggled) {
                editor.bgToggled = true;
                editor.bgIcon.setImageResource(R.drawable.trans_icon1);
                EraserImageSel.mainLayout.setBackgroundResource(R.drawable.transparent_2);
                return;
            }
            editor.bgToggled = false;
            editor.bgIcon.setImageResource(R.drawable.trans_icon2);
            EraserImageSel.mainLayout.setBackgroundResource(R.drawable.transparent_1);
        }
    }
