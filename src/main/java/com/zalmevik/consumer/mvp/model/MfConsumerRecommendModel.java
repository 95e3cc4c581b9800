/*
 * Declares one call that sends a RecommendDtoIn and receives only the generic BaseDtoOut in a
 * BaseResponse Observable.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.RecommendDtoIn;

import rx.Observable;

public interface MfConsumerRecommendModel {
     //推荐好友
     Observable<BaseResponse<BaseDtoOut>> getMfConsumerRecommendModel(RecommendDtoIn recommendDtoIn);
}
