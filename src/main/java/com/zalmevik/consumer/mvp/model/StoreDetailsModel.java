/*
 * Declares the store-detail calls: a parameterless skin-test record check, a store detail query, a
 * company content query and a company share query. Each returns an Observable of BaseResponse.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CompanyContentDtoIn;
import com.talvodor.pmall.dto.CompanyContentDtoOut;
import com.talvodor.pmall.dto.CompanyShareDtoIn;
import com.talvodor.pmall.dto.CompanyShareDtoOut;
import com.talvodor.pmall.dto.ShopViewFjDtoIn;
import com.talvodor.pmall.dto.ShopViewFjDtoOut;
import com.talvodor.pmall.dto.SkinTestRecordDtoOut;

import rx.Observable;

public interface StoreDetailsModel {

    /**
     * Has the same signature as _check_skintest in SkinTestModel.
     */
    Observable<BaseResponse<SkinTestRecordDtoOut>> _check_skintest();

    Observable<BaseResponse<ShopViewFjDtoOut>> _shopdetails(ShopViewFjDtoIn body);

    Observable<BaseResponse<CompanyContentDtoOut>> _companyContent(CompanyContentDtoIn body);

    Observable<BaseResponse<CompanyShareDtoOut>> _getCompanyShare(CompanyShareDtoIn body);
}
