/*
 * Declares a single void operation that takes an AliyunVideoInfo and may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.api.model.AliyunVideoInfo;
import com.zalmevik.consumer.app.AppException;

public interface UploadVideoPresenter extends BasePresenter {

    void UploadVideo(AliyunVideoInfo aliyunVideoInfo) throws AppException;
}
