/*
 * Presenter contract extending BasePresenter. All three of its calls return nothing and may throw
 * AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.FeedBackTypeListDtoIn;
import com.talvodor.pmall.dto.FeedbackDtoIn;

/**
 * 反馈意见主页面
 */

public interface Custom4FeedbackPresenter extends BasePresenter {

    public void getFeedbackType(FeedBackTypeListDtoIn feedBackTypeListDtoIn) throws AppException;

    /**
     * Takes a path and a file name as plain strings instead of a DTO.
     */
    public void UploadPhoto(String path, String fileName) throws AppException;

    public void submitFeedback(FeedbackDtoIn feedbackDtoIn) throws AppException;

}
