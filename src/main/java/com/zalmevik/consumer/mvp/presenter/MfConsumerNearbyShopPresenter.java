/*
 * Declares one void request taking a ShopListHereDtoIn, which may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.ShopListHereDtoIn;

public interface MfConsumerNearbyShopPresenter extends BasePresenter{
    void getMfConsumerNearbyShop(ShopListHereDtoIn shopListHereDtoIn) throws AppException;
}
