/*
 * Declares one call that submits a FeedbackDtoIn and returns a FeedbackDtoOut rather than a bare
 * BaseDtoOut.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.FeedbackDtoIn;
import com.talvodor.pmall.dto.FeedbackDtoOut;

import rx.Observable;

public interface FeedBackModel {

    Observable<BaseResponse<FeedbackDtoOut>> _feedback(FeedbackDtoIn feedbackDtoIn);
}
