/*
 * Handles a tap on the flip-suit button. It hides the grid, then swaps the suit image between
 * spareBitmap and a copy made by BodyBuilderEdit.flip, using the editor's showBodyTint flag to
 * remember which one is on screen. The button icon and label take the highlight colour at once,
 * and a delayed task on the UI thread puts them back 250 ms later.
 */
package com.dalladex.menabseditor;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.graphics.drawable.a_2;

class BodyBuilderEdit$8 implements View.OnClickListener {

    /**
     * Owning activity; it supplies the view binding, the suit bitmap and the shared showBodyTint
     * flag, which the sticker loader also sets to true.
     */
    final public BodyBuilderEdit editor;

    public BodyBuilderEdit$8(BodyBuilderEdit editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {

        /**
         * Hiding Grid Relative layout
         * resetting the suit text colour
         */
        this.editor.binding.relGrid.setVisibility(View.INVISIBLE);
        a_2.y(this.editor, R.color.ui_text_color, editor.binding.bodySuitText);
        /**
         * checking body is selected
         */
        if (this.editor.binding.topimage.getDrawable() == null)
            return;

        /**
         * Toggling between the flipped and the original suit bitmap,
         * the button is highlighted briefly and reset after 250 ms
         */


        if (this.editor.showBodyTint) {
            // When the flag is true, show flip(spareBitmap, 2); spareBitmap itself is not
            // reassigned, so each tap starts from the same source and two taps bring back the
            // original image rather than flipping twice.
            this.editor.showBodyTint = false;

            this.editor.binding.topimage.setImageBitmap(BodyBuilderEdit.flip(this.editor.spareBitmap, 2));


            this.editor.binding.flipSuit.setImageResource(R.drawable.body_flip_color1);
            this.editor.binding.flipSuit.setColorFilter(Color.parseColor("#03A9F4"));
            this.editor.binding.flipSuitText.setTextColor(Color.parseColor("#03A9F4"));

            // The no-argument Handler binds to the current thread's Looper; onClick runs on the UI
            // thread, so the reset runnable touches views there.
            final Handler flipSuit = new Handler();

            flipSuit.postDelayed(new Runnable() {
                @Override
                public void run() {
                    editor.binding.flipSuit.setImageResource(R.drawable.body_flip_1);

                    a_2.x(editor, R.color.ui_text_color, editor.binding.flipSuit);
                    a_2.y(editor, R.color.ui_text_color, editor.binding.flipSuitText);

                }
            }, 250);


        } else {
            // A false flag means the flipped copy is on screen, so restore spareBitmap and set the
            // flag so the next tap flips again; the icon pair here (body_flip_color, then
            // body_flip) differs from the other branch.
            this.editor.showBodyTint = true;
            this.editor.binding.topimage.setImageBitmap(this.editor.spareBitmap);


            this.editor.binding.flipSuit.setImageResource(R.drawable.body_flip_color);
            this.editor.binding.flipSuit.setColorFilter(Color.parseColor("#03A9F4"));
            this.editor.binding.flipSuitText.setTextColor(Color.parseColor("#03A9F4"));

            final Handler flipSuit = new Handler();

            flipSuit.postDelayed(new Runnable() {
                @Override
                public void run() {
                    editor.binding.flipSuit.setImageResource(R.drawable.body_flip);

                    a_2.x(editor, R.color.ui_text_color, editor.binding.flipSuit);

                    a_2.y(editor, R.color.ui_text_color, editor.binding.flipSuitText);


                }
            }, 250);

        }

    }
}
