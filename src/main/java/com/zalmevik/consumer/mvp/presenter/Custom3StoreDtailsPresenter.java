package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.ActivityShopViewFjDtoIn;

/**
 * 门店详情
 */

public interface Custom3StoreDtailsPresenter extends BasePresenter {
    /**
     * 门店详情
     *
     * @param ts
     * @throws AppException
     */
    void custom3StoreDetails(ActivityShopViewFjDtoIn ts) throws AppException;

}
