/*
 * Declares two void requests, getAdvList and getAdvList1s03, that take the same AdvertisementDtoIn
 * type; both may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.AdvertisementDtoIn;

public interface HomeAdvPresenter extends BasePresenter{
    void getAdvList(AdvertisementDtoIn advertisementDtoIn) throws AppException;
    void getAdvList1s03(AdvertisementDtoIn advertisementDtoIn) throws AppException;
}
