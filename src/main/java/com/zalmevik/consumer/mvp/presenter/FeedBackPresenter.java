/*
 * Declares one void request taking a FeedbackDtoIn, which may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.FeedbackDtoIn;

public interface FeedBackPresenter extends BasePresenter {


    void feedback(FeedbackDtoIn feedbackDtoIn) throws AppException;

}
