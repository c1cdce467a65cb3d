package com.dalladex.menabseditor;

import android.view.View;

/**
 * Click listener whose onClick throws a NullPointerException.
 */
class EditActivity$40$2 implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        throw null;
    }
}
