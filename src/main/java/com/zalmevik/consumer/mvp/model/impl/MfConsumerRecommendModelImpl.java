/*
 * Submits a recommendation request and returns the generic BaseDtoOut type rather than a specific
 * data DTO.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.MfConsumerRecommendModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.RecommendDtoIn;

import rx.Observable;

/**
 * <p>
 * 推荐商家
 */

public class MfConsumerRecommendModelImpl extends BaseModelImpl implements MfConsumerRecommendModel {
    public MfConsumerRecommendModelImpl(Context context) {
        super(context);
    }

    @Override
    public Observable<BaseResponse<BaseDtoOut>> getMfConsumerRecommendModel(RecommendDtoIn recommendDtoIn) {
        // The RecommendDtoIn is forwarded as given, and the stream is composed with the two
        // inherited transformers in the usual order.
        return _zalmevikService.getMFCONSUMERRECOMMEND(recommendDtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }
}
