/*
 * Click handler that toggles the native ad panel when an ad is ready, starts a fresh load when
 * none is, and shows a short toast instead when there is no connection.
 */
package com.dalladex.menabseditor;

import android.view.View;
import android.widget.Toast;

class Eraser$17 implements View.OnClickListener {
    public final Eraser eraser;

    public Eraser$17(Eraser eraser2) {
        this.eraser = eraser2;
    }

    @Override
    public void onClick(View v) {
        // Connectivity is checked first; without it neither the panel nor the ad loader is
        // touched.
        if (this.eraser.isConnectingToInternet()) {
            if (this.eraser.nativeAdLoaded) {
                // This shows a hidden panel and hides a visible one.
                if (Eraser.admobNativeShow.getVisibility() == View.INVISIBLE) {
                    Eraser.admobNativeShow.setVisibility(View.VISIBLE);
                } else {
                    Eraser.admobNativeShow.setVisibility(View.INVISIBLE);
                }
            } else {
                // With no loaded ad, the panel is kept hidden while AdmobNativeAddLoad fetches
                // one; a later click can then show it once nativeAdLoaded is set.
                Eraser.admobNativeShow.setVisibility(View.INVISIBLE);
                this.eraser.AdmobNativeAddLoad();
            }
        } else {
            Toast.makeText(this.eraser, "Please connect to internet", Toast.LENGTH_SHORT).show();
        }
    }
}
