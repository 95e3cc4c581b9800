// Stand-in for Umeng U-Share (com.umeng.socialize.UMShareAPI). A share reports onStart, goes to the system's share
// sheet (an ACTION_SEND chooser with the share's title, text and link), then reports onResult on the main thread
// when the user would be back from it.
// A sign-in answers onComplete with the profile of the system property "umeng.auth" ("uid,name,iconurl[,gender]";
// the uid is also the openid and unionid), or onError when it is not set.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;

public class UMShareAPI {
    private static final String AUTH_PROPERTY = "umeng.auth";
    private static final long USER_RETURNS_AFTER_MILLIS = 1500;
    private static UMShareAPI instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private UMShareConfig config = new UMShareConfig();

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    public void doShare(Activity activity, final ShareAction action, final UMShareListener listener) {
        UMWeb media = action.media != null ? action.media : new UMWeb(null);
        String text = action.text != null ? action.text : media.description;
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, media.title)
                .putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(text) ? media.url : media.url == null ? text : text + "\n" + media.url);
        if (listener != null) listener.onStart(action.platform);
        activity.startActivity(Intent.createChooser(send, media.title));
        if (listener == null) return;
        // The result comes when the user is back from the share app, a while after the tap, so what the screen sent
        // at the tap has gone out before a result that closes it.
        new Thread() {
            @Override
            public void run() {
                try {
                    Thread.sleep(USER_RETURNS_AFTER_MILLIS);
                } catch (InterruptedException e) {
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResult(action.platform);
                    }
                });
            }
        }.start();
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) return;
        listener.onStart(platform);
        final String auth = System.getProperty(AUTH_PROPERTY);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (auth == null) {
                    listener.onError(platform, 0, new IllegalStateException("no " + AUTH_PROPERTY + " profile for " + platform));
                    return;
                }
                String[] profile = auth.split(",", -1);
                HashMap<String, String> data = new HashMap<>();
                data.put("uid", profile[0]);
                data.put("openid", profile[0]);
                data.put("unionid", profile[0]);
                data.put("name", profile.length > 1 ? profile[1] : "");
                data.put("screen_name", data.get("name"));
                data.put("iconurl", profile.length > 2 ? profile[2] : "");
                if (profile.length > 3) data.put("gender", profile[3]);
                listener.onComplete(platform, 2, data); // 2: the profile was fetched
            }
        });
    }

    /** Results from a share or sign-in client; none is linked in, so there is nothing to pass on. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
