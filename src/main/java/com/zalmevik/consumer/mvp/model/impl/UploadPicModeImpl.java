/*
 * Starts asynchronous image uploads to OSS through the client and bucket held by the passed
 * OssService. Both methods check the object name and local file first, then build a
 * PutObjectRequest, attach a server callback only when that variant's callback address is set, and
 * hand progress and completion to the caller's callbacks. They differ only in which callback
 * address they use and what the callback body carries.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.zalmevik.consumer.api.ApiClient;
import com.zalmevik.consumer.api.oss.OssService;
import com.zalmevik.consumer.mvp.model.UploadPicModel;

import java.io.File;
import java.util.HashMap;

public class UploadPicModeImpl extends BaseModelImpl implements UploadPicModel {
    public UploadPicModeImpl(Context context) {
        super(context);
    }

    /**
     * object must be non-null, since equals is called on it. An empty name or missing file only
     * logs a warning and returns, so neither callback ever fires; the caller gets no failure
     * signal.
     */
    @Override
    public void asyncPutImageCallback1(String object, String localFile, OssService _ossService,final OSSProgressCallback<PutObjectRequest> _progressCallback, OSSCompletedCallback<PutObjectRequest, PutObjectResult> _completedCallback) {
        if (object.equals("")) {
            Log.w("AsyncPutImage", "ObjectNull");
            return;
        }

        File file = new File(localFile);
        if (!file.exists()) {
            Log.w("AsyncPutImage", "FileNotExist");
            Log.w("LocalFile", localFile);
            return;
        }

        // 构造上传请求
        final PutObjectRequest put = new PutObjectRequest(_ossService.getBucket(), object, localFile);
        if (_ossService.callbackAddress1 != null) {
            put.setCallbackParam(new HashMap<String, String>() {
                {
                    put("callbackUrl", _ossService.callbackAddress1);
                    // ${object} is an OSS system variable, filled in by OSS with the stored object
                    // key when it calls back.
                    put("callbackBody", "filename=${object}");
                }
            });
        }
        // 设置上传过程回调
        put.setProgressCallback(_progressCallback);
        // The progress callback is set whether or not a server callback is configured; completion
        // is reported only through _completedCallback.
        _ossService.getOss().asyncPutObject(put, _completedCallback);
    }

    /**
     * Same checks and early returns as asyncPutImageCallback1; with an empty name or missing file
     * no callback is invoked.
     */
    @Override
    public void asyncPutImageCallback2(String object, String localFile, OssService _ossService, final OSSProgressCallback<PutObjectRequest> _progressCallback, OSSCompletedCallback<PutObjectRequest, PutObjectResult> _completedCallback) {
        if (object.equals("")) {
            Log.w("AsyncPutImage", "ObjectNull");
            return;
        }

        File file = new File(localFile);
        if (!file.exists()) {
            Log.w("AsyncPutImage", "FileNotExist");
            Log.w("LocalFile", localFile);
            return;
        }

        // 构造上传请求
        final PutObjectRequest put = new PutObjectRequest(_ossService.getBucket(), object, localFile);
        if (_ossService.callbackAddress2 != null) {
            put.setCallbackParam(new HashMap<String, String>() {
                {
                    put("callbackUrl", _ossService.callbackAddress2);
                    // The callback body uses custom variables, which OSS fills from the callback
                    // vars set just below.
                    put("callbackBody", "filename=${x:var0}&filetoken=${x:var1}");
                }
            });
            put.setCallbackVars(new HashMap<String, String>() {
                {
                    // The object key is sent as x:var0, so the callback gets the same name the
                    // file is stored under.
                    put("x:var0", object);
                    // A null token from ApiClient is sent as an empty string.
                    put("x:var1",
                            ApiClient.getToken() == null ? "" : ApiClient.getToken());
                }
            });
        }
        // 设置上传过程回调
        put.setProgressCallback(_progressCallback);
        // Without callbackAddress2 neither the body nor the vars are set and the upload runs
        // without a server callback.
        _ossService.getOss().asyncPutObject(put, _completedCallback);
    }
}
