/*
 * Runs one-time startup work on the IntentService worker thread, off the main thread. start()
 * sends an intent carrying a private action, and onHandleIntent runs performInit only for that
 * action. performInit begins the X5 web core setup with a callback that logs the result, then
 * calls AppCrashHandler.getInstance with this service. Timestamps are logged before and after, so
 * the difference shows how long the work held the worker thread.
 */
package com.zalmevik.consumer.api;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zalmevik.consumer.netease_im.common.util.crash.AppCrashHandler;
import com.tencent.smtt.sdk.QbSdk;

public class InitializeService extends IntentService {
    /**
     * This one string is both set by start() and matched in onHandleIntent; an intent with any
     * other action does nothing.
     */
    private static final String ACTION_INIT_WHEN_APP_CREATE = "com.zalmevik.consumer.service.action.INIT";
    private static final String tag = InitializeService.class.getSimpleName();
    public InitializeService() {
        // The name given to the superclass names the worker thread that runs onHandleIntent.
        super("InitializeService");
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, InitializeService.class);
        intent.setAction(ACTION_INIT_WHEN_APP_CREATE);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // IntentService can pass a null intent, for example when the system restarts the service,
        // so the null check avoids dereferencing it.
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_INIT_WHEN_APP_CREATE.equals(action)) {
                performInit();
            }
        }
    }

    private void performInit(){
        Log.e("performInit begin:",""+System.currentTimeMillis());
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            // The argument is logged as is: false means X5 did not load and the system web core is
            // used instead.
            @Override
            public void onViewInitFinished(boolean arg0) {
                //x5內核初始化完成回调接口，此接口回调并表示已经加载起来了x5，有可能特殊情况下x5内核加载失败，切换到系统内核。
                Log.d("app", " onViewInitFinished is " + arg0);
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        //x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(),  cb);
        AppCrashHandler.getInstance(this);
        Log.e("performInit end:",""+System.currentTimeMillis());
    }
}
