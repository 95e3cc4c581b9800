// Stand-in for Aliyun push (com.alibaba.sdk.android.push.noonesdk.PushServiceFactory): no push server; the service keeps
// the device id (ANDROID_ID) and bound account and answers register/bind/unbind on the main thread.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.taobao.accs.ACCSManager;

import java.util.UUID;

public class PushServiceFactory {
    private static final Service SERVICE = new Service();

    public static void init(Context context) {
        SERVICE.context = context.getApplicationContext();
        ACCSManager.mContext = SERVICE.context;
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }

    private static class Service implements CloudPushService {
        private final Handler handler = new Handler(Looper.getMainLooper());
        Context context;
        private String deviceId, account;

        @Override
        public void register(Context context, CommonCallback callback) {
            if (this.context == null) init(context);
            // Answers success at once with the local id; the real register reaches the push server
            // first and can report a failure.
            answer(callback, null, getDeviceId());
        }

        @Override
        public void bindAccount(String account, CommonCallback callback) {
            if (TextUtils.isEmpty(account)) {
                answer(callback, "invalid_account", "account is empty");
                return;
            }
            this.account = account;
            answer(callback, null, account);
        }

        @Override
        public void unbindAccount(CommonCallback callback) {
            String old = account;
            account = null;
            answer(callback, null, old);
        }

        @Override
        public synchronized String getDeviceId() {
            if (deviceId == null && context != null) {
                String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                deviceId = TextUtils.isEmpty(id) ? UUID.randomUUID().toString().replace("-", "") : id;
            }
            return deviceId;
        }

        private void answer(final CommonCallback callback, final String errorCode, final String message) {
            if (callback == null) return;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (errorCode == null) callback.onSuccess(message);
                    else callback.onFailed(errorCode, message);
                }
            });
        }
    }
}
