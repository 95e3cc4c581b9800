/*
 * Extends BaseView with callbacks for a label list, a comment submit result, and the same four
 * progress and OSS upload callbacks that ICustom4FeedbackView declares.
 */
package com.zalmevik.consumer.mvp.view;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.talvodor.pmall.dto.CreditProductLabelListDtoOut;
import com.talvodor.pmall.dto.SaveCreditProductCommentDtoOut;

/**
 * 邮寄评论
 */

public interface ICustom4MailCommentView extends BaseView {


    void getOrderTag(CreditProductLabelListDtoOut dto);

    /**
     * Submission returns its own SaveCreditProductCommentDtoOut instead of a plain BaseDtoOut.
     */
    void submitComment(SaveCreditProductCommentDtoOut dto);

    void showProgress(boolean show);

    void showUploadSuccess(PutObjectResult result);

    void showUploadFaile(String message);

    void showUploadProgress(boolean show);

}
