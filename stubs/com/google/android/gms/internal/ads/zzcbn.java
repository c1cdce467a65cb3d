package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in for an internal of play-services-ads, named by MiscHelpers.logRemoteError: logs an error. */
public final class zzcbn {
    public static void zzh(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }
}
