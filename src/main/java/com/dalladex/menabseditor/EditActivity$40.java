package com.dalladex.menabseditor;

import android.view.View;
import android.widget.ImageButton;

/**
 * Click listener for image buttons that unboxes the button's Integer tag and then throws a
 * NullPointerException.
 */
class EditActivity$40 implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        ((Integer) ((ImageButton) v).getTag()).intValue();
        throw null;
    }
}
