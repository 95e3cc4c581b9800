/*
 * Thin wrapper that routes play-time formatting to StringUtils.formatTime.
 */
package com.zalmevik.consumer.utils;

import com.zalmevik.consumer.aliyunplayer.utils.StringUtils;

public class Formatter {

    /**
     * Play time, e.g. "01:05" or "01:02:05".
     */
    public static String formatTime(int ms) {
        return StringUtils.formatTime(ms);
    }
}
