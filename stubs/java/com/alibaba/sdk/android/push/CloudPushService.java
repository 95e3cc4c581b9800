// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push.CloudPushService).
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    void register(Context context, CommonCallback callback);

    void bindAccount(String account, CommonCallback callback);

    void unbindAccount(CommonCallback callback);

    /** This device's id for push, or null before init/register. */
    String getDeviceId();
}
