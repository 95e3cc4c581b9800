/*
 * Wraps one paged shop query for reservations: a ReservationSelectShopDtoIn goes to the inherited
 * _zalmevikService's chooseshop call, and the returned Observable is composed with
 * schedulersTransformer() and then transformer().
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.ChooseShopModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.ReservationSelectShopDtoIn;
import com.talvodor.pmall.dto.ReservationSelectShopDtoOut;

import rx.Observable;

/**
 * 选择门店Model层实现类
 */

public class ChooseShopModelImpl extends BaseModelImpl implements ChooseShopModel{

    public ChooseShopModelImpl(Context context) {
        super(context);
    }

    @Override
    public Observable<BaseResponse<PageDtoOut<ReservationSelectShopDtoOut>>> _getChooseShop(ReservationSelectShopDtoIn param) {
        // The service method is spelled chooseshop in lower case, so search for that name rather
        // than for the model's _getChooseShop.
        return _zalmevikService.chooseshop(param)
                .compose(schedulersTransformer())
                .compose(transformer());
    }
}
