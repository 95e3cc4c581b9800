/*
 * Declares getAdList, driven by an AdvertisementDtoIn, which is also the request type of both
 * getAdv presenters.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.AdvertisementDtoIn;

public interface AdPresenter extends BasePresenter {
    void getAdList(AdvertisementDtoIn advertisementDtoIn) throws AppException;
}
