/*
 * Extends BaseView with a callback for a CreditProductCommentLabelListDtoOut, plus progress and
 * upload-result callbacks built around the OSS SDK's PutObjectResult.
 */
package com.zalmevik.consumer.mvp.view;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.talvodor.pmall.dto.CreditProductCommentLabelListDtoOut;

/**
 * 权益产品评论标签
 */

public interface ICustom4BoonAccessTagView extends BaseView {
    void getCustom4BoonAccessTag(CreditProductCommentLabelListDtoOut dto);
    void showProgress(boolean show);
    /**
     * Success gets the OSS PutObjectResult; the failure callback below gets only a message string.
     */
    void showUploadSuccess(PutObjectResult result);
    void showUploadFaile(String message);
    void showUploadProgress(boolean show);
}
