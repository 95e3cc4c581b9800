/*
 * Uploads a video with a cover image to VOD after fetching temporary STS credentials over HTTP,
 * and can later refresh those credentials on the shared upload client. Both public methods fetch
 * from stsServer with a new OkHttpClient and pass the reply through storeSTSInfo, which fills the
 * four credential fields. asyncPutVideoCallback then builds a session from those fields and starts
 * the upload, while refreshSTSToken pushes them into the client. refreshSTSToken only fetches
 * after a stored token and expiry exist; otherwise it reports failure at once. Every failure in
 * this class reaches the caller as onUploadFailed with two empty strings.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.sdk.android.vod.upload.VODSVideoUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClient;
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.SvideoInfo;
import com.alibaba.sdk.android.vod.upload.session.VodHttpClientConfig;
import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zalmevik.consumer.api.model.AliyunVideoInfo;
import com.zalmevik.consumer.bean.STSInfo;
import com.zalmevik.consumer.mvp.model.UploadVediomodel;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UploadVideoModelImpl implements UploadVediomodel {

    /**
     * Endpoint both methods query for STS credentials.
     */
    private String stsServer = "https://sts.example/v1/aliyun_vod_upload_auth";
    /**
     * The four credential fields start empty and are overwritten by each successful storeSTSInfo;
     * refreshSTSToken treats an empty securityToken or expriedTime as nothing stored yet.
     */
    private String accessKeyId = "";
    private String accessKeySecret = "";
    private String securityToken = "";
    private String expriedTime = "";


    /**
     * One upload client per instance, created and initialised in the constructor; uploads and
     * token refreshes go through it.
     */
    VODSVideoUploadClient vodsVideoUploadClient;
    public UploadVideoModelImpl(Activity activity) {
         // The application context is used rather than the activity.
         vodsVideoUploadClient = new VODSVideoUploadClientImpl(activity.getApplicationContext());
        vodsVideoUploadClient.init();

    }
    /**
     * Each call creates a new OkHttpClient and sends one request; a network failure goes straight
     * to onUploadFailed and no upload starts.
     */
    @Override
    public void asyncPutVideoCallback(final AliyunVideoInfo aliyunVideoInfo, final VODSVideoUploadCallback _vodsCallback) {
        //调用第三服务端获取STS 上传凭证
        OkHttpClient httpClient = new OkHttpClient();
        final Request request = new Request.Builder()
                .url(stsServer)
                .build();

        httpClient.newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        _vodsCallback.onUploadFailed("","");
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // This runs on an OkHttp worker thread, so the upload is also started from
                        // that thread.
                        // 获取 accessKeyId，accessKeySecret，securityToken
                        if (!storeSTSInfo(response, _vodsCallback)) {
                            return;
                        }

                        // With these values a request gets up to 2 retries and 15 * 1000 = 15000
                        // ms for both connection and socket timeouts.
                        VodHttpClientConfig vodHttpClientConfig = new VodHttpClientConfig.Builder()
                                .setMaxRetryCount(2)  //重试次数
                                .setConnectionTimeout(15 * 1000)// 单位 毫秒
                                .setSocketTimeout(15 * 1000) //单位 毫秒
                                .build();

                        // 视频信息构造
                        SvideoInfo svideoInfo = new SvideoInfo();
                        svideoInfo.setTitle(aliyunVideoInfo.getTitle());
                        svideoInfo.setDesc(aliyunVideoInfo.getDesc());
                        // The category id is always 1.
                        svideoInfo.setCateId(1); // 自定义

                        VodSessionCreateInfo.Builder builder = new VodSessionCreateInfo.Builder();
                        builder.setVideoPath(aliyunVideoInfo.getVideoPath()); // 上传视频文件路径
                        builder.setAccessKeyId(accessKeyId);
                        builder.setAccessKeySecret(accessKeySecret);
                        builder.setSecurityToken(securityToken);
                        // The request id is always empty.
                        builder.setRequestID("");
                        builder.setExpriedTime(expriedTime);
                        // Transcoding is requested on every upload.
                        builder.setIsTranscode(true);
                        builder.setSvideoInfo(svideoInfo);
                        builder.setVodHttpClientConfig(vodHttpClientConfig);

                        // With no image path the cover path is derived from the video path, e.g.
                        // /sdcard/a.mp4 becomes /sdcard/a.mp4.png.
                        if(TextUtils.isEmpty(aliyunVideoInfo.getImagePath()))
                        {
                            builder.setImagePath(aliyunVideoInfo.getVideoPath()+".png");
                        }else {
                            builder.setImagePath(aliyunVideoInfo.getImagePath()); // 设置视频封面位置
                        }

                        // 视频会话创建信息
                        VodSessionCreateInfo vodSessionCreateInfo = builder.build();
                        //调用阿里上传sdk 开始上传
                        vodsVideoUploadClient.uploadWithVideoAndImg(vodSessionCreateInfo, _vodsCallback);

                    }

                });
    }

    /**
     * Needs a prior successful credential fetch; otherwise it fails at once on the calling thread
     * without any HTTP request.
     */
    @Override
    public void refreshSTSToken(final VODSVideoUploadCallback _vodsCallback) {
        if(vodsVideoUploadClient!=null&&!TextUtils.isEmpty(securityToken)&&!TextUtils.isEmpty(expriedTime))
        {
            new OkHttpClient().newCall(new Request.Builder().url(stsServer).build())
                    .enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            _vodsCallback.onUploadFailed("","");
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            if (!storeSTSInfo(response, _vodsCallback)) {
                                return;
                            }
                            /**
                             * 调用该方法进行刷新sts token
                             */
                            vodsVideoUploadClient.refreshSTSToken(accessKeyId, accessKeySecret, securityToken,expriedTime);
                        }
                    });
        }else {
            _vodsCallback.onUploadFailed("","");
        }
    }

    /**
     * A non-2xx reply is closed and gives null. On success body().string() reads and closes the
     * body; unparseable JSON gives null, while an IOException from reading propagates to
     * onResponse.
     */
    private STSInfo parseSTSInfo(Response response) throws IOException {
        if (!response.isSuccessful()) {
            response.close();
            return null;
        }
        try {
            return new Gson().fromJson(response.body().string(), STSInfo.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * Keeps the credentials of an STS reply. A failed or unreadable reply keeps nothing and is
     * reported to the callback as an upload failure with empty strings; returns whether it kept them.
     */
    private boolean storeSTSInfo(Response response, VODSVideoUploadCallback _vodsCallback) throws IOException {
        // The fields are written only when parsing succeeded, so a failed refresh leaves the
        // earlier credentials in place.
        STSInfo stsInfo = parseSTSInfo(response);
        if (stsInfo == null) {
            _vodsCallback.onUploadFailed("","");
            return false;
        }
        accessKeyId = stsInfo.getAccessKeyId();
        accessKeySecret = stsInfo.getAccessKeySecret();
        securityToken = stsInfo.getSecurityToken();
        expriedTime = stsInfo.getExpiration();
        return true;
    }

}
