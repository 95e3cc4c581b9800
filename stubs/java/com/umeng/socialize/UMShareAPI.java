// Stand-in for Umeng U-Share (com.umeng.socialize.UMShareAPI): no share or sign-in client, so each request reports
// onStart, then onError ("not available") on the main thread; nothing is shared or signed in.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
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
        if (listener == null) return;
        listener.onStart(action.platform);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(action.platform, new UnsupportedOperationException("sharing to " + action.platform + " is not available"));
            }
        });
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) return;
        listener.onStart(platform);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(platform, 0, new UnsupportedOperationException("sign-in with " + platform + " is not available"));
            }
        });
    }

    /** Results from a share or sign-in client; none is linked in, so there is nothing to pass on. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
