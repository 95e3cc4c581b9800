/*
 * Declares advertisementShareCredit over a CustomSharePagesDtoIn, sharing that request type with
 * advertisementInformation in AdvertisementInformatrionPresenter.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CustomSharePagesDtoIn;

public interface AdvertisementShareCreditPresenter extends BasePresenter{
    void advertisementShareCredit(CustomSharePagesDtoIn customSharePagesDtoIn) throws AppException;
}
