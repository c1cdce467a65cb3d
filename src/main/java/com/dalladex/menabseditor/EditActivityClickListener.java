/*
 * Forwards a click to one of EditActivity's bound views by calling callOnClick on it, so the
 * handler already set on that view runs; the index fixed at construction picks the view.
 */
package com.dalladex.menabseditor;

import android.view.View;

/**
 * One listener class serves several buttons, and actionIndex chooses which EditActivity action
 * runs: each case runs the handler EditActivity wires on that button.
 */
public final class EditActivityClickListener implements View.OnClickListener{
    /**
     * Fixed at construction; values 0 to 7 pick a specific view, and any other value, such as 8 or
     * -1, falls through to swapbutton.
     */
    public final int actionIndex ;
    public final EditActivity activity;
    public  EditActivityClickListener(EditActivity ca, int param){
        actionIndex = param;
        activity = ca;
    }

    @Override
    public final void onClick(View v) {
        // Reads activity.binding on every click, so binding must be set before the first click
        // arrives.
        switch (actionIndex){
            case 0:
                activity.binding.firstflip.callOnClick();
                break;
            case 1:
                activity.binding.secondflip.callOnClick();
                break;
            case 2:
                activity.binding.filtert1stimg.callOnClick();
                break;
            case 3:
                activity.binding.filter2ndimg.callOnClick();
                break;
            case 4:
                activity.binding.addimagebutton.callOnClick();
                break;
            case 5:
                activity.binding.firstimage.callOnClick();
                break;
            case 6:
                activity.binding.secondimage.callOnClick();
                break;
            case 7:
                activity.binding.cancel01.callOnClick();
                break;
            default:
                activity.binding.swapbutton.callOnClick();
        }
    }
}
