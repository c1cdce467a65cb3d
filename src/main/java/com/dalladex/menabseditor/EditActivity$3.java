/*
 * Click listener that closes the chooseOption panel without choosing a source; INVISIBLE keeps its
 * space in the layout.
 */
package com.dalladex.menabseditor;

import android.view.View;

class EditActivity$3 implements View.OnClickListener {
    public final EditActivity activity;

    public EditActivity$3(EditActivity this$0) {
        this.activity = this$0;
    }

    @Override
    public void onClick(View v) {
        this.activity.binding.chooseOption.setVisibility(View.INVISIBLE);
    }
}
