/*
 * Posted one second after a tap on the right add button, this makes that button clickable again.
 */
package com.dalladex.menabseditor;

class EditActivity$FramesAdapter$3$3$1 implements Runnable {
    public final EditActivity$FramesAdapter$3$3 listener;

    public EditActivity$FramesAdapter$3$3$1(EditActivity$FramesAdapter$3$3 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.clickListener.adapter.activity.addRightButton.setClickable(true);
    }
}
