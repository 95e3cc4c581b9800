/*
 * Every property, including the login fields, goes through AppConfig on each call, so App holds no
 * copy of the user. The login is stored field by field as user.<name> properties, written by
 * saveLoginInfo and rebuilt by getLoginInfo through reflection over User's public fields.
 * cleanLoginInfo writes back only the name and picture fields and clears the token. The two
 * main-thread Handlers are created on first request, and onCreate must have run before getInstance
 * or scaleScreenHelper are used.
 */
package com.zalmevik.consumer.app;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.sdk.android.man.MANService;
import com.alibaba.sdk.android.man.MANServiceProvider;
import com.google.gson.Gson;
import com.zalmevik.consumer.api.InitializeService;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.baidu.location.service.LocationService;
import com.zalmevik.consumer.bean.MessageContent;

import java.lang.reflect.Field;

/**
 * The Application named in the manifest; one instance for the whole process. It keeps the
 * persisted properties and the login state, and answers "not logged in" (message 4) and
 * "no network" (message 5) on the main thread.
 */
public class App extends Application {

    /**
     * Property key under which saveMessageInfo keeps a MessageContent as JSON.
     */
    private static final String MESSAGE_INFO = "message_info";
    /**
     * The login screens are named by class-name string and started through Intent.setClassName.
     */
    private static final String LOGIN_SCREEN = "com.zalmevik.consumer.ui.activity_v1.login_v1.LoginMainActivity";
    private static final String LOGIN_AGAIN_SCREEN = "com.zalmevik.consumer.ui.activity_v1.login_v1.LoginAgainActivity";

    /**
     * All the basic permissions; the two arrays below are its location and storage subsets.
     */
    public static final String[] BASIC_PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE};
    public static final String[] BASIC_PERMISSIONS_LOCATION = {
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    public static final String[] BASIC_PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** Debug switch: show the raw error text in toasts. */
    public static boolean showError = false;
    public static boolean orderModelShow = true;
    public static Long companyid;
    public static String ifFinish;
    /**
     * Created in onCreate from the screen width at that moment; null before then.
     */
    public static ScaleScreenHelper scaleScreenHelper;

    /**
     * Set in onCreate; getInstance returns null before then.
     */
    private static App instance;

    public LocationService locationService;
    public MANService manService;

    private Handler unLoginHandler;
    private Handler unNetWorkHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that code started later in onCreate can already reach getInstance.
        instance = this;
        scaleScreenHelper = new ScaleScreenHelper(getSCREEN_W());
        locationService = new LocationService(getApplicationContext());
        manService = MANServiceProvider.getService();
        InitializeService.start(this);
    }

    public static App getInstance() {
        return instance;
    }

    public static App get(Context context) {
        // Throws ClassCastException unless this App is the process's Application.
        return (App) context.getApplicationContext();
    }

    public String getProperty(String key) {
        return AppConfig.getAppConfig(this).get(key);
    }

    public void setProperty(String key, String value) {
        AppConfig.getAppConfig(this).set(key, value);
    }

    public void removeProperty(String... keys) {
        AppConfig.getAppConfig(this).remove(keys);
    }

    /** The login is read from its user.* properties on each call, so there is nothing to load ahead. */
    public void initLoginInfo() {
    }

    /** A user is logged in while user.uid is kept. */
    public boolean isLogin() {
        // cleanLoginInfo does not carry uid over from the last login, so whether this stays true
        // depends only on what a fresh User holds for uid.
        return getProperty("user.uid") != null;
    }

    /** Never null: logged out it still names the last user, for the re-login screen. */
    public User getLoginInfo() {
        User user = new User();
        // Only public fields are copied; a missing property leaves its field as a fresh User has
        // it.
        for (Field field : User.class.getFields()) {
            String value = getProperty("user." + field.getName());
            if (value == null) continue;
            try {
                // Long and Integer fields are parsed and others get the stored text: a user.uid of
                // "42" becomes Long 42. A value that does not parse throws NumberFormatException.
                field.set(user, field.getType() == Long.class ? Long.valueOf(value) : field.getType() == Integer.class ? Integer.valueOf(value) : value);
            } catch (IllegalAccessException e) {
                // Rethrown unchecked so callers need no throws clause.
                throw new IllegalStateException(e);
            }
        }
        return user;
    }

    public Long getLoginUid() {
        return getLoginInfo().uid;
    }

    /** Keeps each field of the user as the property user.<field>; a null field removes its property. */
    public void saveLoginInfo(User user) {
        for (Field field : User.class.getFields()) {
            try {
                Object value = field.get(user);
                // String.valueOf writes Long 42 as "42", which getLoginInfo parses back.
                setProperty("user." + field.getName(), value == null ? null : String.valueOf(value));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Logs out: drops the token and everything of the user but what the re-login screen shows. */
    public void cleanLoginInfo() {
        // Read before saving, since saving overwrites the same properties.
        User last = getLoginInfo();
        User kept = new User();
        kept.userName = last.userName;
        kept.phone = last.phone;
        kept.nickname = last.nickname;
        kept.url = last.url;
        kept.headConsumer = last.headConsumer;
        // Every field not copied above is written as a fresh User has it.
        saveLoginInfo(kept);
        // Clears the token saved at login.
        AppConfig.getAppConfig(this).setAccessToken(null);
    }

    public void saveMessageInfo(MessageContent messageContent) {
        setProperty(MESSAGE_INFO, new Gson().toJson(messageContent));
    }

    public MessageContent getMessageInfo() {
        String json = getProperty(MESSAGE_INFO);
        // With nothing stored this returns a new MessageContent rather than null.
        return json == null ? new MessageContent() : new Gson().fromJson(json, MessageContent.class);
    }

    /** Message 4: the session is gone; log out and open the login screen. */
    public Handler getUnLoginHandler() {
        // Created lazily on the first call; the main Looper makes handleMessage run on the UI
        // thread, whichever thread sends.
        if (unLoginHandler == null) {
            unLoginHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    // Other message codes are ignored.
                    if (msg.what == 4) {
                        cleanLoginInfo();
                        // cleanLoginInfo keeps userName, so a known user gets the re-login screen
                        // and anyone else the full login screen.
                        String screen = TextUtils.isEmpty(getLoginInfo().userName) ? LOGIN_SCREEN : LOGIN_AGAIN_SCREEN;
                        // An Application context has no task of its own, so the activity needs
                        // FLAG_ACTIVITY_NEW_TASK.
                        startActivity(new Intent().setClassName(App.this, screen)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                }
            };
        }
        return unLoginHandler;
    }

    /** Message 5: no network; tell the user. */
    public Handler getUnNetWorkHandler() {
        // The same lazy main-thread pattern, for message 5.
        if (unNetWorkHandler == null) {
            unNetWorkHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == 5) {
                        Toast.makeText(App.this, "网络不可用，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                }
            };
        }
        return unNetWorkHandler;
    }

    public int getSCREEN_W() {
        // Read at call time, so it follows rotation; ScaleScreenHelper keeps only the width seen
        // in onCreate.
        return getResources().getDisplayMetrics().widthPixels;
    }

    public PackageInfo getPackageInfo() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Callers get an empty PackageInfo instead of null or an exception.
            return new PackageInfo();
        }
    }

    public boolean isAppOnForeground() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // No ActivityManager or no process list counts as not in the foreground.
        if (manager == null || manager.getRunningAppProcesses() == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            // Only the process named exactly as the package is checked; if there is none, the
            // answer is false.
            if (process.processName.equals(getPackageName())) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /** True until the start screen stores perf_first_run "0". */
    public boolean IsFistRun() {
        // Any other value, or none at all, counts as a first run.
        return !"0".equals(getProperty("perf_first_run"));
    }

    /** Whether a city has been chosen. */
    public boolean getCity() {
        return !TextUtils.isEmpty(getProperty("perf_city"));
    }

    /**
     * Sizes given in pixels of the 720-pixel-wide design, scaled to this screen. Layouts carry
     * their own density-independent sizes, so loadView leaves them as they are.
     */
    public static class ScaleScreenHelper {
        private static final float DESIGN_WIDTH = 720f;
        private final float scale;

        ScaleScreenHelper(int screenWidth) {
            // Example: a 1080-pixel-wide screen gives a scale of 1.5.
            scale = screenWidth / DESIGN_WIDTH;
        }

        public int getWidthHeight(int designPx) {
            // Rounded: at scale 1.5, 30 design pixels give 45.
            return Math.round(designPx * scale);
        }

        public void loadView(View view) {
        }

        public void loadViewSize(View view, int textSize) {
            // Views that are not TextViews are left alone; the size is set in raw pixels, so the
            // user's font scale does not apply.
            if (view instanceof TextView) {
                ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, getWidthHeight(textSize));
            }
        }

        public void loadViewMargin(View view, int left, int top, int right, int bottom) {
            // Margins are set only when the params carry margins; setting the params back makes
            // the view lay out again.
            if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                params.setMargins(getWidthHeight(left), getWidthHeight(top), getWidthHeight(right), getWidthHeight(bottom));
                view.setLayoutParams(params);
            }
        }

        /** A width or height of 0 keeps the view's own. */
        public void loadViewWidthHeightSize(View view, int width, int height, int textSize) {
            // With no params yet, width and height are skipped, but the text size is still
            // applied.
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                if (width != 0) {
                    params.width = getWidthHeight(width);
                }
                if (height != 0) {
                    params.height = getWidthHeight(height);
                }
                view.setLayoutParams(params);
            }
            // Unlike width and height, a textSize of 0 is not skipped: a TextView gets a size of 0
            // pixels.
            loadViewSize(view, textSize);
        }
    }
}
