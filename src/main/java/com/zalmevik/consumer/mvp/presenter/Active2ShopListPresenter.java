/*
 * Declares three requests, each with its own request type: getActive2ShopList from an
 * ActivityShopViewFjDtoIn, storeShare from a CompanyShareDtoIn, and generationSn from a
 * GenerationSnDtoIn. All three return void and may throw AppException, and the interface sets no
 * call order among them.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.ActivityShopViewFjDtoIn;
import com.talvodor.pmall.dto.CompanyShareDtoIn;
import com.talvodor.pmall.dto.GenerationSnDtoIn;

/**
 * 附近商家列表页
 */

public interface Active2ShopListPresenter extends BasePresenter{
    void getActive2ShopList(ActivityShopViewFjDtoIn activityShopViewFjDtoIn) throws AppException;
    void storeShare(CompanyShareDtoIn companyShareDtoIn) throws AppException;
    void generationSn(GenerationSnDtoIn generationSnDtoIn)throws AppException;
}
