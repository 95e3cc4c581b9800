package com.zalmevik.consumer.api;

import android.os.Build;

import com.zalmevik.consumer.BuildConfig;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;

/**
 * The values every request carries in its headers: the login token and the device string.
 */
public class ApiClient {

    public static String ConsultSources;
    public static String ConsultArticleUrl;

    /**
     * The token saved at login by AppConfig.setAccessToken; "" when nobody is logged in.
     */
    public static String getToken() {
        String token = AppConfig.getAppConfig(App.getInstance()).getAccessToken();
        return token == null ? "" : token;
    }

    /**
     * Model, Android release and app version, separated by spaces.
     */
    public static String getAppUserAgent() {
        return (Build.MODEL + " " + Build.VERSION.RELEASE + " " + BuildConfig.VERSION_NAME)
                .replace(',', ' ').replaceAll("[^\\x20-\\x7e]", "");
    }
}
