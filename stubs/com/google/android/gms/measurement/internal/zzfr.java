package com.google.android.gms.measurement.internal;

import android.util.Log;

/**
 * Stand-in for an internal of play-services-measurement, named by MiscHelpers.logMeasurementDebug,
 * which calls zzay().zzd().zza(msg): a debug line in the log.
 */
public final class zzfr {
    public Logger zzay() {
        return new Logger();
    }

    public static final class Logger {
        public Level zzd() {
            return new Level();
        }
    }

    public static final class Level {
        public void zza(String msg) {
            Log.d("Measurement", msg);
        }
    }
}
