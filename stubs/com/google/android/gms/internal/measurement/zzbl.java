package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an internal enum of play-services-measurement, named by MiscHelpers.getListItem,
 * which reads only its name(). No code of the app makes one.
 */
public enum zzbl {
}
