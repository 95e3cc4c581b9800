package com.zalmevik.consumer.app;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's persistent key-value settings, the login token among them, and the shared flags the
 * screens hand to each other while the process lives.
 */
public class AppConfig {

    private static final String APP_CONFIG = "config";
    private static final String ACCESS_TOKEN = "accessToken";

    /** Keys of the payment hand-off to WXPayEntryActivity. */
    public static final String CONF_PAYMENT_SN = "paymentSn";
    public static final String CONF_ORDERTYPE = "orderType";
    public static final String CONF_ORDERLISTTYPE = "orderListType";
    public static final String CONF_DEFT_OF_HAND_ORDERID = "deftOfHandOrderId";
    public static final String CONF_DEFT_OF_HAND_SN = "deftOfHandSn";
    public static final String CONF_ORDERID = "orderId";
    public static final String CONF_MAILORDERID = "mailOrderId";

    /** Style suffixes appended to the server's image URLs. */
    public static final String IMG_SOURCE = "";
    public static final String IMG_NO_STYLE = "";
    public static final String IMG_W200 = "?x-oss-process=image/resize,w_200";
    public static final String IMG_W200_AUADRATE = "?x-oss-process=image/resize,m_fill,w_200,h_200";
    public static final String IMG_W400 = "?x-oss-process=image/resize,w_400";
    public static final String IMG_W400_AUADRATE = "?x-oss-process=image/resize,m_fill,w_400,h_400";
    public static final String IMG_W450 = "?x-oss-process=image/resize,w_450";
    public static final String IMG_W450_AUADRATE = "?x-oss-process=image/resize,m_fill,w_450,h_450";
    public static final String IMG_W800 = "?x-oss-process=image/resize,w_800";

    /** The app's folder on external storage. */
    public static final String EXTERNAL_DIR = "ZalmeVikConsumer";
    /** Client source sent with log-in and SMS requests: Android. */
    public static final String SOURCE = "1";
    public static final String DefaultCity = "北京市";

    public static String CONF_EXCENTVIDEO = "0";
    public static String SCREEN = "-1";
    public static String SORT = "-1";
    public static String ShopListOrmap = "";
    public static String chooseOrderState;
    public static String longClickAddress = "长按可设置您的位置";
    public static String abolishDate;
    public static String cancelDate;
    public static String payCancellDate;
    public static String phone400;
    public static int SETSELECTION;
    public static boolean ifFirstEnter = true;
    public static boolean isLocateFlag = true;
    public static boolean resumeFlag = true;
    public static boolean SHOPLISTRIGHTICONFLAG;

    private static AppConfig appConfig;

    private Context context;
    private SharedPreferences preferences;

    /** One per application: a new Application (a new process, or a new test) gets its own. */
    public static AppConfig getAppConfig(Context context) {
        Context application = context.getApplicationContext();
        if (appConfig == null || appConfig.context != application) {
            AppConfig config = new AppConfig();
            config.context = application;
            config.preferences = application.getSharedPreferences(APP_CONFIG, Context.MODE_PRIVATE);
            appConfig = config; // set only when whole: other threads read it too
        }
        return appConfig;
    }

    public String get(String key) {
        return preferences.getString(key, null);
    }

    public void set(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void remove(String... keys) {
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }

    public void setAccessToken(String token) {
        set(ACCESS_TOKEN, token);
    }

    public String getAccessToken() {
        return get(ACCESS_TOKEN);
    }
}
