package com.zalmevik.consumer.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats times the server sends in seconds since the epoch.
 */
public class DateTools {

    /** "MM月dd", e.g. "06月18" */
    public static String getStrTime_Md(String seconds) {
        return format(seconds, "MM月dd");
    }

    /** "HH:mm", e.g. "10:00" */
    public static String getStrTime_hm(String seconds) {
        return format(seconds, "HH:mm");
    }

    private static String format(String seconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(seconds.trim()) * 1000L));
    }
}
