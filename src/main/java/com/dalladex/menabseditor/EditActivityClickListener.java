package com.dalladex.menabseditor;

import android.view.View;

/**
 * One listener class serves several buttons, and actionIndex chooses which EditActivity action
 * runs.
 */
public final class EditActivityClickListener implements View.OnClickListener{
    public final int actionIndex ;
    public final EditActivity activity;
    public  EditActivityClickListener(EditActivity ca, int param){
        actionIndex = param;
        activity = ca;
    }

    @Override
    public final void onClick(View v) {
        // Indices 0 to 7 map to fixed actions. Any other value, including a negative one, swaps
        // the images, so a new action needs its own case before default.
        switch (actionIndex){
            case 0:
                EditActivity.flipLeftImage(activity, v);
                break;
            case 1:
                EditActivity.flipRight(activity, v);
                break;
            case 2:
                EditActivity.showLeftEffects(activity, v);
                break;
            case 3:
                EditActivity.showRightEffects(activity, v);
                break;
            case 4:
                EditActivity.showAddImageOptions(activity, v);
                break;
            case 5:
                EditActivity.chooseLeftImage(activity, v);
                break;
            case 6:
                EditActivity.chooseRightImage(activity, v);
                break;
            case 7:
                EditActivity.hideAddImageOptions(activity, v);
                break;
            default:
                EditActivity.swapImages(activity, v);
        }
    }
}
