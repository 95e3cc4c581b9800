/*
 * Fetches the paged shop list for home page 2 through shop_list on the inherited _zalmevikService,
 * composing schedulersTransformer() then transformer() from BaseModelImpl and returning the
 * Observable for the caller to subscribe.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.HomeMain2Model;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.ShopListHereDtoIn;
import com.talvodor.pmall.dto.ShopListHereDtoOut;

import rx.Observable;

/**
 * 首页2
 */

public class HomeMain2ModeImpl extends BaseModelImpl implements HomeMain2Model {

    public HomeMain2ModeImpl(Context context) {
        super(context);
    }

    @Override
    public Observable<BaseResponse<PageDtoOut<ShopListHereDtoOut>>> _getShopList(ShopListHereDtoIn shopListHereDtoIn) {
        return _zalmevikService.shop_list(shopListHereDtoIn).compose(schedulersTransformer()).compose(transformer());
    }

}
