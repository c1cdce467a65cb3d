package com.google.firebase.database;

import java.util.Map;

/**
 * Stand-in for Firebase's DataSnapshot: the data at one path of the in-memory tree when it was read.
 */
public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public DataSnapshot child(String path) {
        // The string is one key; Firebase splits a path such as a/b at slashes.
        return new DataSnapshot(value instanceof Map ? ((Map) value).get(path) : null);
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map) value).size() : 0;
    }

    /**
     * Null when nothing is stored here. A stored number is given as the number class asked for, as
     * the library does; any other value is given as it was set.
     */
    public <T> T getValue(Class<T> valueType) {
        if (value instanceof Number) {
            Number number = (Number) value;
            if (valueType == Integer.class) {
                return valueType.cast(number.intValue());
            } else if (valueType == Long.class) {
                return valueType.cast(number.longValue());
            } else if (valueType == Double.class) {
                return valueType.cast(number.doubleValue());
            }
        }
        return valueType.cast(value);
    }
}
