/*
 * Click handler for the gallery choice, the same as SideActivity$22 without the SDK check: it
 * records the chosen slot under "selected_image", hides chooseOption and calls openGallery,
 * clearing the full ad flag again if that call throws.
 */
package com.dalladex.menabseditor;

import android.content.SharedPreferences;
import android.view.View;

class SideActivity$23 implements View.OnClickListener {
    public final SideActivity activity;

    public SideActivity$23(SideActivity sideActivity) {
        this.activity = sideActivity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.chooseOption.setVisibility(View.INVISIBLE);
        activity.imagePath = activity.savedImagePath;
        SharedPreferences.Editor edit = activity.prefs.edit();
        edit.putString("selected_image", activity.savedImagePath);
        edit.commit();
        try {
            MyApplicationClass.isfulladopened = true;
            activity.openGallery(view);
        } catch (Exception unused) {
            MyApplicationClass.isfulladopened = false;
        }
    }
}
