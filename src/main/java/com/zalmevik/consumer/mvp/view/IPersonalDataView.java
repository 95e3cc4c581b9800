/*
 * Receives logout and modification results as BaseDtoOut and a CustomerNewsDtoOut through
 * UserPercentage. It also takes progress flags and upload outcomes.
 */
package com.zalmevik.consumer.mvp.view;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CustomerNewsDtoOut;

public interface IPersonalDataView extends BaseView {

    void loginOut(BaseDtoOut mBaseDtoOut);

    void UserPercentage(CustomerNewsDtoOut mLookUsers);

    void ModifySuccess(BaseDtoOut mBaseDtoOut);

    void showProgress(boolean active);


    /**
     * Upload outcomes arrive through three members: this progress flag, a failure message string,
     * and the OSS SDK's PutObjectResult on success.
     */
    void showUploadProgress(boolean showProgress);

    void showUploadFaile(String mErrMsg);

    void showUploadSuccess(PutObjectResult result);

    void SelectPicPopupWindow();


}
