/*
 * Click handler for the done button. It shows a progress bar, hides the editing panels and marks
 * the button as selected. If either side's image view is empty, it shows a toast and undoes the
 * progress bar. Otherwise it takes a screenshot on the UI thread and passes it to a single-thread
 * executor. There EditActivity$19$1 saves it, and EditActivity$19$1$1 then opens the next screen.
 */
package com.dalladex.menabseditor;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.graphics.drawable.a_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class EditActivity$19 implements View.OnClickListener {
    public final EditActivity activity;

    public EditActivity$19(EditActivity this$0) {
        this.activity = this$0;
    }

    @Override
    public void onClick(View v) {
        CustomProgressbar_loading.showProgressBar(this.activity, " Please Wait ,\n Image is processing", false);
        this.activity.unselectUiColors();
        // The editing panels are hidden so they stay out of the screenshot.
        this.activity.binding.flipImageSelection.setVisibility(View.INVISIBLE);
        this.activity.binding.framesScrollview.setVisibility(View.INVISIBLE);
        this.activity.binding.effectscroll.setVisibility(View.INVISIBLE);
        this.activity.binding.filterImageSelection.setVisibility(View.INVISIBLE);
        a_2.B(this.activity, R.color.selected, this.activity.binding.donebutton);
        this.activity.binding.doneText.setTextColor(this.activity.getResources().getColor(R.color.selected));
        // The right side is checked before the left, and both give the same toast. On these paths
        // the hidden panels are not shown again.
        if (this.activity.rightImageView.getDrawable() == null) {
            Toast.makeText(this.activity, "Add images to continue.", Toast.LENGTH_SHORT).show();
            this.activity.unselectUiColors();
            CustomProgressbar_loading.hideProgressBar();
        } else if (this.activity.leftImageView.getDrawable() == null) {
            Toast.makeText(this.activity, "Add images to continue.", Toast.LENGTH_SHORT).show();
            this.activity.unselectUiColors();
            CustomProgressbar_loading.hideProgressBar();
        } else {
            // The screenshot is taken here on the UI thread, after the panels were hidden, before
            // any background work starts.
            Bitmap bitmap = this.activity.getScreenShot();
            // Each click creates a new executor; EditActivity$19$1$1 shuts it down once the save
            // is done.
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.execute(new EditActivity$19$1(this,bitmap,executorService));
        }
    }
}
