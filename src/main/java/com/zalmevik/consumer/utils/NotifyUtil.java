/*
 * Asks NotificationManagerCompat whether the user lets this app post notifications.
 */
package com.zalmevik.consumer.utils;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class NotifyUtil {

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
