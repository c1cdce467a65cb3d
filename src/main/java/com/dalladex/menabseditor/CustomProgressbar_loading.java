/*
 * Builds a small dialog in code, a horizontal row with a spinner and a message, and keeps the one
 * on screen in a static field so hideProgressBar can reach it from anywhere. Since showProgressBar
 * dismisses the previous dialog first, at most one of these dialogs exists.
 */
package com.dalladex.menabseditor;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * One shared "please wait" dialog: a spinner and a message. Showing a new one hides the last.
 */
public class CustomProgressbar_loading {
    private static Dialog dialog;

    public static void showProgressBar(Context context, String message, boolean cancelable) {
        hideProgressBar();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // 16dp converted to pixels and truncated toward zero, for example 32 at density 2.0.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message);
        text.setPadding(padding, 0, 0, 0);
        layout.addView(text);

        // A Dialog window needs an Activity context; an application context fails when the dialog
        // is shown.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    /**
     * May be called from any thread (the dialog posts its own dismissal) and when nothing is
     * shown.
     */
    public static void hideProgressBar() {
        // The field is cleared before dismiss, so a second call finds null and does nothing.
        Dialog shown = dialog;
        dialog = null;
        if (shown != null) {
            try {
                shown.dismiss();
            } catch (Exception e) {
                // The window of a finished activity is already gone
            }
        }
    }
}
