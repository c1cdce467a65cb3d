/*
 * Click handler for the camera choice: it copies savedImagePath to imagePath, stores it under
 * "selected_image" so that SideActivity$19 later knows which slot to fill, hides chooseOption,
 * sets the full ad flag and opens the camera through Camera on SDK 19 and below or through
 * openCamera above that.
 */
package com.dalladex.menabseditor;

import android.content.SharedPreferences;
import android.view.View;

class SideActivity$22 implements View.OnClickListener {
    public final SideActivity activity;

    public SideActivity$22(SideActivity sideActivity) {
        this.activity = sideActivity;
    }

    @Override
    public void onClick(View view) {
        activity. imagePath = activity.savedImagePath;
        SharedPreferences.Editor edit = activity. prefs.edit();
        edit.putString("selected_image", activity.savedImagePath);
        // commit writes synchronously, so the slot is saved before the camera is opened.
        edit.commit();
        activity.binding.chooseOption.setVisibility(View.INVISIBLE);
        try {
            MyApplicationClass.isfulladopened = true;
            if (activity. sdkVersion <= 19) {
                activity.Camera(view);
            } else {
                activity.openCamera(view);
            }
        } catch (Exception unused) {
            // If opening the camera throws, the full ad flag is turned back off.
            MyApplicationClass.isfulladopened = false;
        }
    }
}
