/*
 * Passes the caller's ShopListHereDtoIn unchanged to the nearby-shop service call and returns a
 * ListDtoOut of HereShopListDtoOut, composed with the scheduler transformer and then the response
 * transformer.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.MfConsumerNearbyShopModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.HereShopListDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.ShopListHereDtoIn;

import rx.Observable;

/**
 * <p>
 * 获取附近的商家
 */

public class MfConsumerNearbyShopModelImpl extends BaseModelImpl implements MfConsumerNearbyShopModel {
    /**
     * The context is only handed to the base class.
     */
    public MfConsumerNearbyShopModelImpl(Context context) {
        super(context);
    }

    @Override
    public Observable<BaseResponse<ListDtoOut<HereShopListDtoOut>>> getMfConsumerNearbyShopModel(ShopListHereDtoIn shopListHereDtoIn) {
        // Each call builds a separate chain, and nothing is cached between calls.
        return _zalmevikService.getMFCONSUMERNEARBYSHOP(shopListHereDtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }
}
