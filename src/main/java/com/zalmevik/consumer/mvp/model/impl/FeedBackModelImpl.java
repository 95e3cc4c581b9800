/*
 * Submits one feedback DTO to the inherited _zalmevikService and returns the response Observable
 * after composing schedulersTransformer() then transformer() from BaseModelImpl; nothing is
 * subscribed or stored here.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.FeedBackModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.FeedbackDtoIn;
import com.talvodor.pmall.dto.FeedbackDtoOut;

import rx.Observable;

/**
 * 应用反馈
 */

public class FeedBackModelImpl extends BaseModelImpl implements FeedBackModel {

    public FeedBackModelImpl(Context context) {
        super(context);
    }

    @Override
    public Observable<BaseResponse<FeedbackDtoOut>> _feedback(FeedbackDtoIn feedbackDtoIn) {
        return _zalmevikService.feedback(feedbackDtoIn)
                .compose(schedulersTransformer()).compose(transformer());
    }
}
