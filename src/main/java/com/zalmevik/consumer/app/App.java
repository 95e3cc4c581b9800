package com.zalmevik.consumer.app;

import android.app.Application;

/**
 * The Application named in the manifest; one instance for the whole process.
 */
public class App extends Application {

    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static App getInstance() {
        return instance;
    }
}
