package com.zalmevik.consumer.x5.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The X5 WebView the article, programme and turntable pages lay out in their scroll views.
 */
public class MyX5WebView extends X5WebView {

    public MyX5WebView(Context context) {
        super(context);
    }

    public MyX5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
