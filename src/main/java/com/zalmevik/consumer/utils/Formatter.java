package com.zalmevik.consumer.utils;

import java.util.Locale;

public class Formatter {

    /**
     * Play time: "mm:ss", or "h:mm:ss" from one hour on.
     */
    public static String formatTime(int ms) {
        int totalSeconds = Math.max(ms, 0) / 1000;
        int seconds = totalSeconds % 60;
        int minutes = totalSeconds / 60 % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
