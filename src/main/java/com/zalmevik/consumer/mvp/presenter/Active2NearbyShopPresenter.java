/*
 * Combines nearbyShopList, keyed by a CouponExchangePageDtoIn, with generationSn, which takes a
 * GenerationSnDtoIn; generationSn has the same signature here as in Active2ShopListPresenter and
 * Active4GeneraSnPresenter.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CouponExchangePageDtoIn;
import com.talvodor.pmall.dto.GenerationSnDtoIn;

/**
 *    活动2附近商家
 */

public interface Active2NearbyShopPresenter extends BasePresenter{
    void nearbyShopList(CouponExchangePageDtoIn couponExchangePageDtoIn) throws AppException;
    void generationSn(GenerationSnDtoIn generationSnDtoIn)throws AppException;
}
