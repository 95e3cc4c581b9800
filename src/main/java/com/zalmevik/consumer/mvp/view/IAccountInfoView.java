/*
 * Upload callbacks: a failure message, success with the OSS SDK's PutObjectResult, a progress
 * toggle, and SelectPicPopupWindow with no argument.
 */
package com.zalmevik.consumer.mvp.view;

import com.alibaba.sdk.android.oss.model.PutObjectResult;

public interface IAccountInfoView extends BaseView {
    void SelectPicPopupWindow();

    void showUploadFaile(String messages);

    void showUploadSuccess(PutObjectResult result);

    void showUploadProgress(boolean show);
}
