/*
 * UI-thread step after the edited image is saved. It shuts down the save executor, opens
 * EffectsActivity with the saved path unless the app is in the background, and then resets the
 * done button and hides the progress bar.
 */
package com.dalladex.menabseditor;

import android.content.Intent;

import androidx.appcompat.graphics.drawable.a_2;

class EditActivity$19$1$1 implements Runnable {
    public final EditActivity$19$1 this$2;
    public final String savedPath;

    public EditActivity$19$1$1(EditActivity$19$1 this$2, String str) {
        this.this$2 = this$2;
        this.savedPath = str;
    }

    @Override
    public void run() {
        this.this$2.executor.shutdown();
        // In the background no activity is started, but the done-button reset and progress-bar
        // hide below still run.
        if (!this.this$2.owner.activity.isApplicationSentToBackground(this.this$2.owner.activity)) {
            Intent intent = new Intent(this.this$2.owner.activity, EffectsActivity.class);
            intent.putExtra("image_effects", this.savedPath);
            // EffectsActivity gets the image under "image_effects" and the fixed category
            // "frames".
            intent.putExtra("category", "frames");
            // An open EffectsActivity is brought forward, not stacked again.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            this.this$2.owner.activity.startActivity(intent);
        }
        a_2.B(this.this$2.owner.activity, R.color.ui_text_color, this.this$2.owner.activity.binding.donebutton);
        // The done text goes back to the normal color, undoing the selected color set when
        // EditActivity$19 handled the click.
        this.this$2.owner.activity.binding.doneText.setTextColor(this.this$2.owner.activity.getResources().getColor(R.color.ui_text_color));
        CustomProgressbar_loading.hideProgressBar();
    }
}
