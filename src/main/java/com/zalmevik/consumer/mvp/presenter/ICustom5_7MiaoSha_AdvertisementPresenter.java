/*
 * Declares a single void request taking a CreditMallAdvertisenmentSpaceDtoIn; it returns nothing
 * and may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CreditMallAdvertisenmentSpaceDtoIn;

public interface ICustom5_7MiaoSha_AdvertisementPresenter extends BasePresenter{

    //获取广告
    void getCustom5_7MiaoShaAdvertisement(CreditMallAdvertisenmentSpaceDtoIn creditMallAdvertisenmentSpaceDtoIn) throws AppException;

}
