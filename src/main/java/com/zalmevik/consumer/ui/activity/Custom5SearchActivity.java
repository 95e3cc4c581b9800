package com.zalmevik.consumer.ui.activity;

import android.content.Context;

/**
 * Entry to the beauty-talk search. The search screen itself is Custom5SearchThingActivity; opened
 * from here it starts with an empty query and shows the keyword history.
 */
public class Custom5SearchActivity {

    public static void actionStart(Context context) {
        Custom5SearchThingActivity.actionStart(context, null);
    }
}
