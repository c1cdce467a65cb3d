/*
 * Handles the saved screenshot path on the UI thread. It shuts down the save executor, then in the
 * foreground returns or forwards the path by category, or in the background flips the transparent
 * background, and finally restores the save button colors and hides the loading bar.
 */
package com.dalladex.menabseditor;

import android.app.Activity;
import android.content.Intent;

class Eraser$5$1$1 implements Runnable {
    public final Eraser$5$1 outer;
    public final String result;

    public Eraser$5$1$1(Eraser$5$1 o, String str) {
        this.outer = o;
        this.result = str;
    }

    @Override
    public void run() {
        // The executor ran only the save task, which has finished, so it can be shut down here.
        this.outer.executor.shutdown();
        if (!this.outer.outer.activity.isApplicationSentToBackground(this.outer.outer.activity)) {
            String category = this.outer.outer.activity.category;
            // For SixPackEditor the path goes back to the caller as the newuri extra, and the
            // activity finishes.
            if (category.equals("SixPackEditor")) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("newuri", this.result);
                this.outer.outer.activity.setResult(Activity.RESULT_OK, resultIntent);
                this.outer.outer.activity.finish();
                Eraser.onResultReturned(this.outer.outer.activity);
            } else if (category.equals("BodyBuilderSuit")) {
                Intent intent = new Intent(this.outer.outer.activity, CommonCategory.class);
                intent.putExtra("commonCat", this.result);
                intent.putExtra("category", this.outer.outer.activity.category);
                this.outer.outer.activity.startActivity(intent);
                Eraser.onCategoryOpened(this.outer.outer.activity);
            }
        } else if (!this.outer.outer.activity.transparentSwitched) {
            this.outer.outer.activity.transparentSwitched = true;
            this.outer.outer.activity.transparentIcon.setImageResource(R.drawable.trans_icon1);
            Eraser.mainLayout.setBackgroundResource(R.drawable.transparent_2);
        } else {
            this.outer.outer.activity.transparentSwitched = false;
            this.outer.outer.activity.transparentIcon.setImageResource(R.drawable.trans_icon2);
            Eraser.mainLayout.setBackgroundResource(R.drawable.transparent_1);
        }
        // These resets run on every path above, so the save highlight is always cleared.
        MiscHelpers.applyEraserColorFilter(this.outer.outer.activity, R.color.ui_text_color, this.outer.outer.activity.saveIcon);
        this.outer.outer.activity.saveText.setTextColor(this.outer.outer.activity.getResources().getColor(R.color.ui_text_color));
        CustomProgressbar_loading.hideProgressBar();
        this.outer.outer.activity.getClass();
    }
}
