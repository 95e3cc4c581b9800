/*
 * Extends BaseView with callbacks for a CustomerMessageDtoOut, two BaseDtoOut results for modify
 * and interest save, a no-argument popup trigger, and OSS upload progress and outcome.
 */
package com.zalmevik.consumer.mvp.view;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CustomerMessageDtoOut;

/**
 * 用户信息
 */

public interface ICustomerMessageView extends BaseView {
    void SelectPicPopupWindow();
    void ModifySuccess(BaseDtoOut dto);
    void customerMessage(CustomerMessageDtoOut dto);
    void customerInterestSave(BaseDtoOut dto);
    void showProgress(boolean show);
    void showUploadSuccess(PutObjectResult result);
    void showUploadFaile(String errorMsg);
    void showUploadProgress(boolean show);
}
