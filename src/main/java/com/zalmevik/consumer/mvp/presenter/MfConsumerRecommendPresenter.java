/*
 * Declares one void request taking both a RecommendDtoIn and a HereShopListDtoOut; it may throw
 * AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.HereShopListDtoOut;
import com.talvodor.pmall.dto.RecommendDtoIn;

public interface MfConsumerRecommendPresenter extends BasePresenter{
    void getMfConsumerRecommend(RecommendDtoIn recommendDtoIn , HereShopListDtoOut shopListDtoOut) throws AppException;
}
