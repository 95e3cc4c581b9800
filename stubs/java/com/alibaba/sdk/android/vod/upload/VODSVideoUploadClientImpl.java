// Stand-in for Aliyun VOD upload (com.alibaba.sdk.android.vod.upload.VODSVideoUploadClientImpl): no VOD service, so
// after checking init, files and credentials every upload is reported failed, on the main thread.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;

import java.io.File;

public class VODSVideoUploadClientImpl implements VODSVideoUploadClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean initialised;
    private String securityToken, expiredTime;

    public VODSVideoUploadClientImpl(Context context) {
    }

    @Override
    public void init() {
        initialised = true;
    }

    @Override
    public void uploadWithVideoAndImg(VodSessionCreateInfo info, final VODSVideoUploadCallback callback) {
        final String code, message;
        if (!initialised) {
            code = "NotInitialized";
            message = "init() was not called";
        } else if (info.videoPath == null || !new File(info.videoPath).isFile()) {
            code = "FileNotExist";
            message = "video file not found: " + info.videoPath;
        } else if (info.imagePath == null || !new File(info.imagePath).isFile()) {
            code = "FileNotExist";
            message = "cover file not found: " + info.imagePath;
        } else if (TextUtils.isEmpty(info.accessKeyId) || TextUtils.isEmpty(info.securityToken)) {
            code = "InvalidCredentials";
            message = "no STS credentials";
        } else {
            code = "ServiceUnavailable";
            message = "no VOD upload service is reachable";
        }
        securityToken = info.securityToken;
        expiredTime = info.expiredTime;
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onUploadFailed(code, message);
            }
        });
    }

    @Override
    public void refreshSTSToken(String accessKeyId, String accessKeySecret, String securityToken, String expiredTime) {
        this.securityToken = securityToken;
        this.expiredTime = expiredTime;
    }
}
