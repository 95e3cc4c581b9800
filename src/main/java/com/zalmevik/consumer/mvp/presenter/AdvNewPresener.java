/*
 * Declares a one-argument getAdv over an AdvertisementDtoIn that may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.AdvertisementDtoIn;

/**
 * 获取广告新接口
 */

public interface AdvNewPresener extends BasePresenter {
    void getAdv(AdvertisementDtoIn advertisementDtoIn) throws AppException;
}
