/*
 * Declares three void operations on the BasePresenter contract: two take a request DTO and one
 * takes no input, and each may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CompanyShareDtoIn;
import com.talvodor.pmall.dto.ShopViewFjDtoIn;

public interface StoreDetailePresenter  extends BasePresenter{
    void StoreDetaile(ShopViewFjDtoIn shopViewFjDtoIn) throws AppException;

    /*皮肤测试*/
    void check_SkinTest() throws AppException;
    /*店铺分享*/
    void storeShare(CompanyShareDtoIn companyShareDtoIn) throws  AppException;
}
