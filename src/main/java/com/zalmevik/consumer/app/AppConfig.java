package com.zalmevik.consumer.app;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's persistent key-value settings, the login token among them.
 */
public class AppConfig {

    private static final String APP_CONFIG = "config";
    private static final String ACCESS_TOKEN = "accessToken";

    private static AppConfig appConfig;

    private SharedPreferences preferences;

    public static AppConfig getAppConfig(Context context) {
        if (appConfig == null) {
            appConfig = new AppConfig();
            appConfig.preferences = context.getApplicationContext()
                    .getSharedPreferences(APP_CONFIG, Context.MODE_PRIVATE);
        }
        return appConfig;
    }

    public void setAccessToken(String token) {
        preferences.edit().putString(ACCESS_TOKEN, token).apply();
    }

    public String getAccessToken() {
        return preferences.getString(ACCESS_TOKEN, null);
    }
}
