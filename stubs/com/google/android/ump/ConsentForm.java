package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for UMP's ConsentForm: shows nothing; show records consent as OBTAINED in the stored
 * choice and reports dismissal with no error.
 */
public class ConsentForm {
    private final Context context;

    ConsentForm(Context context) {
        this.context = context;
    }

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        context.getSharedPreferences(ConsentInformation.PREFS, Context.MODE_PRIVATE).edit()
                .putInt(ConsentInformation.KEY_STATUS, ConsentInformation.ConsentStatus.OBTAINED).apply();
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
        }
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
