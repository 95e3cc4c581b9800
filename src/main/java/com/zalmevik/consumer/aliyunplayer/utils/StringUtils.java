/*
 * Static helpers that turn a millisecond count into a clock-style string.
 */
package com.zalmevik.consumer.aliyunplayer.utils;

import java.util.Locale;

public class StringUtils {
    /**
     * Splits whole seconds into h/m/s and drops the hour part when it is zero; 3725000 gives
     * "1:02:05", 65000 gives "01:05".
     */
    public static String stringForTime(int timeMs) {
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        }

    }


    /**
     * Unlike stringForTime, this zero-pads a nonzero hour below 10; 3725000 gives second 5 and
     * minute 62, then hour 1 and minute 2, so "01:02:05".
     */
    public static String formatTime(int time) {
        int second = time / 1000;
        second = (second % 60);
        int minute = (time / 1000) / 60;
        int hour = (minute / 60);
        minute = (minute % 60);

        String strH = "";
        // Hours of 10 or more are left unpadded, and zero hours add no hour field at all.
        if (hour > 9) {
            strH = hour + ":";
        } else if (hour > 0) {
            strH = "0" + hour + ":";
        }

        String strM;
        if (minute > 9) {
            strM = strH + minute + ":";
        } else if (minute > 0) {
            strM = strH + "0" + minute + ":";
        } else {
            strM = strH + "00:";
        }

        String strS;
        // Values 1 to 9 get a leading "0", and 0 becomes "00", so each field is two digits.
        if (second > 9) {
            strS = strM + second;
        } else if (second > 0) {
            strS = strM + "0" + second;
        } else {
            strS = strM + "00";
        }
        return strS;


    }
}
