/*
 * Declares getAdv with an extra catalog string beside the AdvertisementDtoIn, unlike the
 * one-argument getAdv in AdvNewPresener.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.AdvertisementDtoIn;

/**
 * 获取广告新接口
 */

public interface AdvDeftOfHandPresener extends BasePresenter {
    void getAdv(AdvertisementDtoIn advertisementDtoIn, String catalog) throws AppException;
}
