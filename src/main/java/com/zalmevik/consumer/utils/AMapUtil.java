package com.zalmevik.consumer.utils;

import java.text.DecimalFormat;

/**
 * Route texts: durations and distances as people read them.
 */
public class AMapUtil {

    public static String getFriendlyTime(int second) {
        if (second >= 3600) {
            return second / 3600 + "小时" + second % 3600 / 60 + "分钟";
        }
        if (second >= 60) {
            return second / 60 + "分钟";
        }
        return second + "秒";
    }

    public static String getFriendlyLength(int lenMeter) {
        if (lenMeter >= 10000) {
            return lenMeter / 1000 + "公里";
        }
        if (lenMeter >= 1000) {
            return new DecimalFormat("0.0").format(lenMeter / 1000f) + "公里";
        }
        return lenMeter + "米";
    }

    /**
     * Bus line name without its parenthesised part, e.g. "10路(A站--B站)" gives "10路".
     */
    public static String getSimpleBusLineName(String busLineName) {
        if (busLineName == null) {
            return "";
        }
        return busLineName.replaceAll("\\(.*?\\)", "");
    }
}
