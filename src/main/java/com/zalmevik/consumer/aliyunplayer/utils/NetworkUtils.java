package com.zalmevik.consumer.aliyunplayer.utils;

import android.content.Context;

/**
 * The player's names for the network checks of utils.NetworkUtils.
 */
public class NetworkUtils extends com.zalmevik.consumer.utils.NetworkUtils {

    /** Some network is connected. */
    public static boolean isNetworkConnected(Context context) {
        return isNetAvailable(context);
    }

    /** The connection is not Wi-Fi, so playing costs data. */
    public static boolean isMobileConnected(Context context) {
        return getAPNType(context) == 2;
    }
}
