/*
 * Two factory helpers: one fetches the ICU time zone for "UTC", and the other builds a spliterator
 * over a collection with fixed characteristics.
 */
package com.dalladex.menabseditor;

import android.icu.util.TimeZone;

import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class TimeHelpers {
    public static TimeZone utcTimeZone() { return TimeZone.getTimeZone("UTC"); }
    // 1296 = ORDERED | NONNULL | IMMUTABLE characteristics
    public static Spliterator spliteratorOf(Collection collection) { return Spliterators.spliterator(collection, 1296); }
}
