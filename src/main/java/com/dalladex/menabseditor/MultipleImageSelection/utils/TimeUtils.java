/*
 * Turns millisecond timestamps into date text using Chinese locale rules, and turns a file's
 * last-modified time into yyyy-MM-dd.
 */
package com.dalladex.menabseditor.MultipleImageSelection.utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    public static String timeFormat ( long time , String type ) {
        // A new SimpleDateFormat is built on each call, so no formatter is shared between threads,
        // and the JVM default time zone applies.
        return new SimpleDateFormat(type, Locale.CHINA).format(new Date(time));
    }

    public static String formatPhotoDate ( long time ) {
        return timeFormat(time,"yyyy-MM-dd");
    }

    public static String formatPhotoDate ( String path ) {
        File file = new File(path);
        if (file.exists())
            return formatPhotoDate(file.lastModified());
        // A missing path gets this fixed string instead of a formatted time.
        return  "1970-01-01";
    }
}
