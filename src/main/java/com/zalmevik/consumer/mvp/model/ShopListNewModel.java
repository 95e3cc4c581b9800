/*
 * Declares two list queries that return ListDtoOut wrappers: stores found by a ShopListDtoIn and
 * coupons found by a ShopListHereDtoIn.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CouponListDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.ShopListDtoIn;
import com.talvodor.pmall.dto.ShopListHereDtoIn;
import com.talvodor.pmall.dto.ShopListHereDtoOut;

import rx.Observable;

public interface ShopListNewModel {

    /**
     * 根据当前位置查询门店信息
     *
     * @return
     */
    Observable<BaseResponse<ListDtoOut<ShopListHereDtoOut>>> _shopListNew(ShopListDtoIn body);


    /**
     * Takes the ShopListHereDtoIn input type, not the ShopListDtoIn used by the store query above.
     */
    Observable<BaseResponse<ListDtoOut<CouponListDtoOut>>> _shopCoupon(ShopListHereDtoIn old);


}
