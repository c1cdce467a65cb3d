/*
 * Consumes every touch event on its view by always returning true, so the view's own touch
 * handling does not run.
 */
package com.dalladex.menabseditor;

import android.view.MotionEvent;
import android.view.View;

class SideActivity$10 implements View.OnTouchListener {

    public SideActivity$10() {
    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
