package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in for an internal of play-services-ads, named by MiscHelpers.reportErrorCode: logs an error under tag. */
public final class zzez {
    public static void zzf(String tag, String msg) {
        Log.e(tag, msg);
    }
}
