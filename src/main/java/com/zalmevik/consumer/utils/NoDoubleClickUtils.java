/*
 * Base click listener that forwards a click to onNoDoubleClick only when at least
 * MIN_CLICK_DELAY_TIME ms have passed since the last forwarded click.
 */
package com.zalmevik.consumer.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that lets through one click per MIN_CLICK_DELAY_TIME.
 */
public abstract class NoDoubleClickUtils implements View.OnClickListener {

    public static final int MIN_CLICK_DELAY_TIME = 1000;

    /**
     * Starting at minus the delay lets the first click through even when elapsedRealtime is still
     * below 1000.
     */
    private long lastClickTime = -MIN_CLICK_DELAY_TIME;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // Example: clicks at 5000, 5600 and 6000 ms. The first passes. The second is dropped (600
        // < 1000) and does not move lastClickTime. The third passes, since 1000 >= 1000.
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
