/*
 * Single FeedbackSuccess callback receiving a FeedbackDtoOut; IFeedBackNView declares the
 * identical method.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.FeedbackDtoOut;

public interface IFeedBackView extends BaseView {
    void FeedbackSuccess(FeedbackDtoOut out);
}
