/*
 * Extends BaseView with callbacks for a ListDtoOut of feedback types, a submit result, and OSS
 * upload progress and outcome.
 */
package com.zalmevik.consumer.mvp.view;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.FeedBackTypeListDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;

/**
 * 意见反馈
 */

public interface ICustom4FeedbackView extends BaseView {
    void getFeedbackType(ListDtoOut<FeedBackTypeListDtoOut> list);
    void submitFeedback(BaseDtoOut dto);
    void showProgress(boolean show);
    /**
     * The upload success callback gets the OSS SDK PutObjectResult; the failure callback gets only
     * a message string.
     */
    void showUploadSuccess(PutObjectResult result);
    void showUploadFaile(String message);
    void showUploadProgress(boolean show);
}
