package com.zalmevik.consumer.dialog;

import android.app.Activity;

import com.zalmevik.consumer.common.RespCallback;

/**
 * The birthday picker of common.DateTimePickDialogUtil under the name and calls of the profile
 * screen (it starts on today and gives no time of day, as that screen asks).
 */
public class DateTimePickDialogUtil extends com.zalmevik.consumer.common.DateTimePickDialogUtil {

    public DateTimePickDialogUtil(Activity activity, String initDateTime) {
        super(activity);
    }

    public void dateTimePickDialog(boolean withTime, RespCallback callback) {
        dateTimePicKDialog(callback);
    }
}
