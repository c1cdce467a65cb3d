/*
 * Posted one second after a tap on the left add button, this makes that button clickable again.
 */
package com.dalladex.menabseditor;

class EditActivity$FramesAdapter$3$2$1 implements Runnable {
    public final EditActivity$FramesAdapter$3$2 listener;

    public EditActivity$FramesAdapter$3$2$1(EditActivity$FramesAdapter$3$2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.clickListener.adapter.activity.addLeftButton.setClickable(true);
    }
}
