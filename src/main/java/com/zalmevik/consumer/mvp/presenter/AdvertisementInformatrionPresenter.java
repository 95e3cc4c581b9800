/*
 * Declares advertisementInformation, which takes a CustomSharePagesDtoIn, the same request type
 * that AdvertisementShareCreditPresenter uses.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CustomSharePagesDtoIn;

/**
 * 广告赚积分
 */

public interface AdvertisementInformatrionPresenter extends BasePresenter{
    void advertisementInformation(CustomSharePagesDtoIn customSharePagesDtoIn) throws AppException;
}
