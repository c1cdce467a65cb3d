/*
 * Finishes a save on the UI thread and shuts down the save executor. In either branch it restores
 * the save button's normal colors and dismisses the progress dialog. When the app is not in the
 * background, it first opens EffectsActivity with the saved path under image_effects and the
 * category frames.
 */
package com.dalladex.menabseditor;

import android.content.Intent;

class SaveCompleteTask implements Runnable {
    public final SaveBitmapTask task;
    public final String imagePath;

    public SaveCompleteTask(SaveBitmapTask task, String imagePath) {
        this.task = task;
        this.imagePath = imagePath;
    }

    @Override
    public void run() {
        task.executor.shutdown();
        // While the app is in the background, no next screen is started, and only the button and
        // dialog are reset.
        if (task.activity.isApplicationSentToBackground(task.activity)) {
            MiscHelpers.setSideImageColorFilter(task.activity, R.color.ui_text_color, task.activity.binding.save);
            task.activity.binding.saveText.setTextColor(task.activity.getResources().getColor(R.color.ui_text_color));
            task.dialog.dismiss();
        } else {
            Intent intent = new Intent(task.activity, EffectsActivity.class);
            intent.putExtra("image_effects", imagePath);
            intent.putExtra("category", "frames");
            task.activity.startActivity(intent);
            task.dialog.dismiss();
            MiscHelpers.setSideImageColorFilter(task.activity, R.color.ui_text_color, task.activity.binding.save);
            task.activity.binding.saveText.setTextColor(task.activity.getResources().getColor(R.color.ui_text_color));
        }
    }
}
