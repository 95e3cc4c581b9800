/*
 * Declares a single call, activeFeedBackDelImage, that takes an Activity2FeedbackImageDelDtoIn and
 * may throw AppException, alongside the inherited lifecycle hooks.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.Activity2FeedbackImageDelDtoIn;

public interface ActiveFeedBackDelImagePresenter extends BasePresenter{
    void activeFeedBackDelImage(Activity2FeedbackImageDelDtoIn activity2FeedbackImageDelDtoIn) throws AppException;
}
