/*
 * Declares two void requests, onceAd and twiceAd, taking the same AdvertisementDtoIn type; both
 * may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.AdvertisementDtoIn;

public interface Home4AdPresenter extends BasePresenter {

    void onceAd(AdvertisementDtoIn advertisementDtoIn) throws AppException;

    void twiceAd(AdvertisementDtoIn advertisementDtoIn) throws AppException;
}
