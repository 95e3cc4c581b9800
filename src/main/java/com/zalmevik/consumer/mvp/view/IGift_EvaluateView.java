/*
 * Evaluation callbacks: a BaseDtoOut on success, a parameterless SelectPicPopupWindow call, and
 * upload progress, with an OSS PutObjectResult on success or a failure string.
 */
package com.zalmevik.consumer.mvp.view;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.talvodor.pmall.dto.BaseDtoOut;

public interface IGift_EvaluateView extends BaseView{
    void evaluate_success(BaseDtoOut out);
    void showProgress(boolean show);
    void SelectPicPopupWindow();
    void showUploadProgress(boolean show);
    void showUploadFaile(String s);
    void showUploadSuccess(PutObjectResult putObjectResult);
}
