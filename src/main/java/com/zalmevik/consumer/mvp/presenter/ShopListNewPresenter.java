/*
 * Declares a coupon query that takes a ShopListHereDtoIn and a list query that takes a
 * ShopListDtoIn. Both return void and may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.ShopListDtoIn;
import com.talvodor.pmall.dto.ShopListHereDtoIn;

public interface ShopListNewPresenter extends BasePresenter{
    void shopCoupon(ShopListHereDtoIn shopCouponDtoIn) throws AppException;
    void shopListNew(ShopListDtoIn shopListDtoIn) throws AppException;
}
