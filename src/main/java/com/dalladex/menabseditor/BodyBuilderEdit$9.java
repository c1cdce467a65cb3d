/*
 * Handles a tap on the erase button. On the UI thread it shows a progress bar, highlights the
 * erase button, resets the face and body colour buttons, hides the grid and colour strip, then
 * captures both screenshots. Saving runs on a new single-thread executor; the chain continues in
 * BodyBuilderEdit$9$1 and ends in BodyBuilderEdit$9$1$1, which shuts the executor down and hides
 * the progress bar.
 */
package com.dalladex.menabseditor;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.graphics.drawable.a_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class BodyBuilderEdit$9 implements View.OnClickListener {

    final public BodyBuilderEdit editor;


    public BodyBuilderEdit$9(BodyBuilderEdit editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        /**
         * Showing the progress bar and resetting the other tool buttons
         */
        CustomProgressbar_loading.showProgressBar(this.editor, " Please Wait ,\n Image is processing", false);

        this.editor.binding.erase.setColorFilter(Color.parseColor("#03A9F4"));
        this.editor.binding.eraseText.setTextColor(Color.parseColor("#03A9F4"));
        a_2.y(this.editor, R.color.ui_text_color, this.editor.binding.bodySuitText);
        this.editor.binding.relGrid.setVisibility(View.INVISIBLE);
        this.editor.binding.faceColor.setImageResource(R.drawable.face_colour);

        a_2.x(this.editor, R.color.ui_text_color, this.editor.binding.faceColor);
        a_2.y(this.editor, R.color.ui_text_color, this.editor.binding.faceColorText);
        this.editor.binding.bodyColor.setImageResource(R.drawable.body_colour);

        a_2.x(this.editor, R.color.ui_text_color, this.editor.binding.bodyColor);
        a_2.y(this.editor, R.color.ui_text_color, this.editor.binding.bodyColorText);

        this.editor.binding.ColorScrollSkinLay.setVisibility(View.INVISIBLE);

        /**
         * Taking screen shots of the zoom and suit views,
         * then saving them on a background thread
         */

        final Bitmap zoomBitmap = this.editor.getScreenShotZoom();
        // Both screenshots are taken here before handing off, so the background task receives
        // ready bitmaps and does not read views.
        final Bitmap suitBitmap = this.editor.getScreenShotSuit();
        // A fresh executor is made per tap and passed along with the task, so it can be shut down
        // once saving is done.
        final ExecutorService service = Executors.newSingleThreadExecutor();
        service.execute(new BodyBuilderEdit$9$1(this, zoomBitmap, suitBitmap, service));
    }
}
