/*
 * Declares one call that submits a ProductReviewSaveDtoIn and returns only a BaseDtoOut.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.ProductReviewSaveDtoIn;

import rx.Observable;

public interface GiftEvaluateModel {

    Observable<BaseResponse<BaseDtoOut>> _giftEevaluate(ProductReviewSaveDtoIn productReviewSaveDtoIn);
}
