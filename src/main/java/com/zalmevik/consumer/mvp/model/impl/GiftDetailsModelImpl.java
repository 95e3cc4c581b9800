/*
 * Requests gift share data through giftshare on the inherited _zalmevikService and returns the
 * response Observable after composing schedulersTransformer() then transformer() from
 * BaseModelImpl; no state is kept.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.GiftDetailsModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.GiftShareDtoIn;
import com.talvodor.pmall.dto.GiftShareDtoOut;

import rx.Observable;

/**
 * 礼品详情
 */

public class GiftDetailsModelImpl extends BaseModelImpl implements GiftDetailsModel {

    public GiftDetailsModelImpl(Context context) {
        super(context);
    }

    @Override
    public Observable<BaseResponse<GiftShareDtoOut>> _getGiftShare(GiftShareDtoIn giftShareDtoIn) {
        return _zalmevikService.giftshare(giftShareDtoIn)
                .compose(schedulersTransformer()).compose(transformer());
    }
}
