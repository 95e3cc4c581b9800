/*
 * Uploads a video described by AliyunVideoInfo through the VOD SDK and relays the SDK's callbacks
 * to UploadVideoView. The SDK callback never calls the view itself. It packs each outcome into a
 * Message with what 1 (success, carrying the video id and URL), 2 (failure) or 3 (percent
 * progress) and posts it to handler, whose handleMessage makes the matching view call. The upload
 * starts on a new thread through UploadVideoModelImpl.asyncPutVideoCallback.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.alibaba.sdk.android.vod.upload.VODSVideoUploadCallback;
import com.zalmevik.consumer.api.model.AliyunVideoInfo;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.mvp.model.impl.UploadVideoModelImpl;
import com.zalmevik.consumer.mvp.presenter.UploadVideoPresenter;
import com.zalmevik.consumer.mvp.view.UploadVideoView;
import com.zalmevik.consumer.tools.LogUtil;

public class UploadVideoPresenterImpl extends BasePresenterImpl implements UploadVideoPresenter{
    private UploadVideoView view;
    private UploadVideoModelImpl model;
    private static String tag = UploadVideoPresenterImpl.class.getSimpleName();
    public UploadVideoPresenterImpl(UploadVideoView iUploadVideoView) {
        this.view=iUploadVideoView;
        model=new UploadVideoModelImpl(iUploadVideoView.getActivity());
    }
    /**
     * new Handler() binds to the Looper of the thread that builds the presenter, because this
     * field initializer runs during construction. That thread must have a Looper, and every view
     * callback then runs on it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://视图回调
                    // Missing keys fall back to empty strings. The image key holds what the SDK
                    // passed as videoUrl.
                    String videoId = msg.getData().getString("video", "");
                    String imageId = msg.getData().getString("image", "");
                    view.onUploadSucceed(videoId,imageId);
                    break;
                case 2:
                    // Failure messages carry no data, so the view always receives two empty
                    // strings; the SDK's code and message are only logged in the callback.
                    view.onUploadFailed("","");
                    break;
                case 3:
                    // The value is the whole percent computed in onUploadProgress, read under the
                    // key pro with 0 as the fallback.
                    view.onUploadProgress(msg.getData().getLong("pro", 0));
            }
        }
    };

    @Override
    public void UploadVideo(final AliyunVideoInfo message) throws AppException {
        VODSVideoUploadCallback callback = new VODSVideoUploadCallback() {
            @Override
            public void onUploadSucceed(String videoId,String videoUrl) {
                Message msg = new Message();
                msg.what = 1;
                Bundle bundle = new Bundle();
                // These bundle keys must match the ones read in handleMessage: video and image.
                bundle.putString("video", videoId);
                bundle.putString("image", videoUrl);
                msg.setData(bundle);
                handler.sendMessage(msg);
            }

            @Override
            public void onUploadFailed(String code, String message) {
                Message msg = new Message();
                msg.what = 2;
                handler.sendMessage(msg);
                LogUtil.e(tag,"onUploadFailed"+"code"+code+"message"+message);
            }

            @Override
            public void onUploadProgress(long uploadedSize, long totalSize) {
                // Multiplying before dividing keeps integer precision. For 512 of 2048 bytes this
                // gives 51200/2048 = 25, whereas 512/2048 would truncate to 0 before scaling.
                long progress=uploadedSize*100/totalSize;
                Message msg = new Message();
                msg.what = 3;
                Bundle bundle = new Bundle();
                bundle.putLong("pro", progress);
                msg.setData(bundle);
                handler.sendMessage(msg);

            }

            @Override
            public void onSTSTokenExpried() {
                // 获取STS临时账号过期,需要再次请求刷新STS
                model.refreshSTSToken(this);
            }

            @Override
            public void onUploadRetry(String code, String message) {
                // 上传因网络等原因中断时回调

            }

            @Override
            public void onUploadRetryResume() {
                //用户已经网络恢复,尝试进行重新上传
            }
        };
        // Only the call into the model runs on the new thread; all view updates still travel
        // through handler.
        Runnable runable = new Runnable() {
            @Override
            public void run() {
                model.asyncPutVideoCallback(message,callback);
            }
        };
        new Thread(runable).start();
    }
}
