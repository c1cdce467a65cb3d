/*
 * Last step of a frame download, run on the UI thread once the bytes are stored: it refreshes the
 * frames list and closes the progress dialog.
 */
package com.dalladex.menabseditor;

class EditActivity$FramesAdapter$1$1$1$1 implements Runnable {
    public final EditActivity$FramesAdapter$1$1$1 saveTask;

    public EditActivity$FramesAdapter$1$1$1$1(EditActivity$FramesAdapter$1$1$1 saveTask) {
        this.saveTask = saveTask;
    }

    @Override
    public void run() {
        saveTask.target.clickListener.adapter.activity.framesAdapter.notifyDataSetChanged();
        saveTask.target.dialog.dismiss();
    }
}
