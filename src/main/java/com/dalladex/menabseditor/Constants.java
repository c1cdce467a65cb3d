/*
 * Holds the tap debounce interval and the content-server base address; the address is read on
 * every call, so setting the system property at runtime changes later results.
 */
package com.dalladex.menabseditor;

/**
 * App-wide constants.
 */
public class Constants {
    /** Least time in ms between two taps that are acted on (ShareImage's share buttons). */
    public static final long CLICK_TIME_INTERVAL = 1000;

    /**
     * Base address of the content server (feeds, frames, pages): the system property
     * "content.server", else the app's own server.
     */
    public static String contentServer() {
        return System.getProperty("content.server", "http://203.0.113.10");
    }
}
