package com.zalmevik.consumer.common;

import android.content.Context;

import com.zalmevik.consumer.toast.ToastTools;

/**
 * Short messages to the user, through the app's ToastTools.
 */
public class UIHelper {

    public static void ToastMessage(Context cont, String msg) {
        ToastTools.showText(cont, msg);
    }

    public static void ToastMessage(Context cont, int msg) {
        ToastTools.showText(cont, msg);
    }

    public static void ToastMessage(Context cont, String msg, int time) {
        ToastTools.showText(cont, msg, time);
    }
}
