package com.dalladex.menabseditor;

import android.view.View;

/**
 * Click listener whose onClick throws a NullPointerException.
 */
class EditActivity$40$3 implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        throw null;
    }
}
