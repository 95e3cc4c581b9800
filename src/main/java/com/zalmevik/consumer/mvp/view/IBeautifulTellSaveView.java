/*
 * Extends BaseView with callbacks for a saved-article result, a picture-picker prompt, and an
 * upload flow. In that flow, progress is shown or hidden, then the view gets either an OSS
 * PutObjectResult on success or an error string on failure.
 */
package com.zalmevik.consumer.mvp.view;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.talvodor.pmall.dto.BeautifulTellArticleSaveDtoOut;

public interface IBeautifulTellSaveView extends BaseView {

    void beautifutlTellSave(BeautifulTellArticleSaveDtoOut articleSaveDtoOut);

    void SelectPicPopupWindow();
    /**
     * 显示上传进度条
     */
    void showUploadProgress(boolean isShow);

    /**
     * 上传成功
     */
    void showUploadSuccess(PutObjectResult putObjectResult);

    /**
     * 上传失败
     */
    void showUploadFaile(String errorMsg);
}
