/*
 * Registers a back-navigation callback at overlay priority, so it is invoked ahead of
 * default-priority callbacks.
 */
package app.platform;

import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.app.d_2;

public abstract class BackCallbackHelper {

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, d_2 backCallback) {

        // This equals OnBackInvokedDispatcher.PRIORITY_OVERLAY.
        int PRIORITY_OVERLAY = 1_000_000;
        dispatcher.registerOnBackInvokedCallback(PRIORITY_OVERLAY, backCallback);
    }
}
