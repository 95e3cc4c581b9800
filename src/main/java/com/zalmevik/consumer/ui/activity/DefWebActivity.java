package com.zalmevik.consumer.ui.activity;

import android.content.Context;

/**
 * The web page screen is DefWeb2Activity; this is the name the Java callers start it by.
 */
public class DefWebActivity {

    public static void actionStart(Context context, String url) {
        DefWeb2Activity.Companion.actionStart(context, url);
    }

    public static void actionStart(Context context, String url, String adtype, String className) {
        DefWeb2Activity.Companion.actionStart(context, url, adtype, className);
    }
}
