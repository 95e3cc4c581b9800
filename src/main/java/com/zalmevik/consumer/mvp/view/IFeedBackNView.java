/*
 * Declares the same single FeedbackSuccess callback as IFeedBackView, taking a FeedbackDtoOut.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.FeedbackDtoOut;

public interface IFeedBackNView extends BaseView {
    void FeedbackSuccess(FeedbackDtoOut out);
}
