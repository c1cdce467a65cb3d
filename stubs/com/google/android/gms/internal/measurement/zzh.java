package com.google.android.gms.internal.measurement;

import java.util.List;

/**
 * Stand-in for an internal of play-services-measurement, named by MiscHelpers.getListItem, which
 * calls it before reading the list: it checks nothing here.
 */
public final class zzh {
    public static void zzh(String name, int count, List list) {
    }
}
