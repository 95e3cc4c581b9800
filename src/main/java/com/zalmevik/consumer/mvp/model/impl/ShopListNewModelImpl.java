/*
 * Provides shop list and shop coupon requests for ShopListNewModel. Each forwards its DTO to
 * _zalmevikService and composes schedulersTransformer then transformer.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.ShopListNewModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CouponListDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.ShopListDtoIn;
import com.talvodor.pmall.dto.ShopListHereDtoIn;
import com.talvodor.pmall.dto.ShopListHereDtoOut;

import rx.Observable;

public class ShopListNewModelImpl extends BaseModelImpl implements ShopListNewModel {
    public ShopListNewModelImpl(Context context) {
        super(context);
    }


    /**
     * Takes a ShopListDtoIn and yields a ListDtoOut of ShopListHereDtoOut items.
     */
    @Override
    public Observable<BaseResponse<ListDtoOut<ShopListHereDtoOut>>> _shopListNew(ShopListDtoIn data) {
        return _zalmevikService.shopListNew(data)
                .compose(this.schedulersTransformer())
                .compose(this.transformer());
    }

    /**
     * Takes a ShopListHereDtoIn, a different input type from _shopListNew, and yields a ListDtoOut
     * of CouponListDtoOut items.
     */
    @Override
    public Observable<BaseResponse<ListDtoOut<CouponListDtoOut>>> _shopCoupon(ShopListHereDtoIn data) {
        return _zalmevikService.shopCoupon(data)
                .compose(this.schedulersTransformer())
                .compose(this.transformer());
    }
}
