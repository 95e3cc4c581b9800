/*
 * Presenter contract extending BasePresenter. It has two DTO-based calls that may throw
 * AppException and one upload call that takes two strings.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CreditProductLabelListDtoIn;
import com.talvodor.pmall.dto.SaveCreditProductCommentDtoIn;

/**
 *获取标签  presenter
 */

public interface Custom4MailCommentPresenter extends BasePresenter {

    public void getOrderTag(CreditProductLabelListDtoIn creditProductLabelListDtoIn) throws AppException;

    public void submitComment(SaveCreditProductCommentDtoIn saveCreditProductCommentDtoIn) throws AppException;

    /**
     * Declares no throws clause, unlike the other two calls here.
     */
    public void UploadPhoto(String path, String type);
}
