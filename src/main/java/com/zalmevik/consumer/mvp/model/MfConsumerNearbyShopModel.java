/*
 * Declares one call that takes a ShopListHereDtoIn and returns HereShopListDtoOut items in a
 * ListDtoOut, not a PageDtoOut, inside a BaseResponse Observable.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.HereShopListDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.ShopListHereDtoIn;

import rx.Observable;

public interface MfConsumerNearbyShopModel {
     /* 附近门店 */
    // * 返回附近门店
    Observable<BaseResponse<ListDtoOut<HereShopListDtoOut>>> getMfConsumerNearbyShopModel (ShopListHereDtoIn shopListHereDtoIn);
}
