/*
 * View contract with three upload callbacks: progress as a long, two keys on success, a code plus
 * message on failure.
 */
package com.zalmevik.consumer.mvp.view;

public interface UploadVideoView extends BaseView {
    /**
     * 上传进度
     */
    void onUploadProgress(long progress);

    /**
     *  上传成功
     */
    void onUploadSucceed(String videoKey, String videoImgKey);

    /**
     * 上传失败
     */
    void onUploadFailed(String code, String message);
}
