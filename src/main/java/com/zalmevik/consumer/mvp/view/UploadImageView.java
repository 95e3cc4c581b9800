/*
 * Upload view contract: a PutObjectResult on success, a boolean to toggle progress, or a failure
 * message.
 */
package com.zalmevik.consumer.mvp.view;

import com.alibaba.sdk.android.oss.model.PutObjectResult;

public interface UploadImageView extends BaseView {

    void showUploadSuccess(PutObjectResult result);

    void showUploadProgress(boolean isShow);

    void showUploadFaile(String msg);
}
