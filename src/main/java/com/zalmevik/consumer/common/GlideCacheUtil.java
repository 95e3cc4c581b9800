/*
 * One shared instance that clears Glide's disk cache, choosing the thread from where it is called.
 */
package com.zalmevik.consumer.common;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;

public class GlideCacheUtil {

    private static final GlideCacheUtil instance = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return instance;
    }

    /**
     * Glide clears its disk cache only off the main thread.
     */
    public void clearImageDiskCache(final Context context) {
        // Uses the application context, so the background thread does not hold on to an Activity.
        final Context app = context.getApplicationContext();
        // On the main thread it starts a one-off thread. From any other thread it clears in place
        // and blocks the caller until the cache is cleared.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Glide.get(app).clearDiskCache();
                }
            }).start();
        } else {
            Glide.get(app).clearDiskCache();
        }
    }
}
