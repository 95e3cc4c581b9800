/*
 * Saves a gift review by sending a ProductReviewSaveDtoIn to giftevaluatecomment on the inherited
 * _zalmevikService, composing schedulersTransformer() then transformer() from BaseModelImpl and
 * returning the Observable unsubscribed.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.GiftEvaluateModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.ProductReviewSaveDtoIn;

import rx.Observable;

/**
 * 美礼评价
 */

public class GiftEvaluateModeImpl extends BaseModelImpl implements GiftEvaluateModel {

    public GiftEvaluateModeImpl(Context context) {
        super(context);
    }

    /**
     * Only a BaseDtoOut comes back, so no saved review data is returned.
     */
    @Override
    public Observable<BaseResponse<BaseDtoOut>> _giftEevaluate(ProductReviewSaveDtoIn productReviewSaveDtoIn) {
        return _zalmevikService.giftevaluatecomment(productReviewSaveDtoIn)
                .compose(schedulersTransformer()).compose(transformer());
    }
}
