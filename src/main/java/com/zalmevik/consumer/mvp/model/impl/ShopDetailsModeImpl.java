/*
 * Backs StoreDetailsModel with four _zalmevikService requests: a shop's details, company share
 * data, company content and the skin test record. Each returns an Observable of BaseResponse after
 * schedulersTransformer and then transformer are composed, and input DTOs are forwarded unchanged.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.StoreDetailsModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CompanyContentDtoIn;
import com.talvodor.pmall.dto.CompanyContentDtoOut;
import com.talvodor.pmall.dto.CompanyShareDtoIn;
import com.talvodor.pmall.dto.CompanyShareDtoOut;
import com.talvodor.pmall.dto.ShopViewFjDtoIn;
import com.talvodor.pmall.dto.ShopViewFjDtoOut;
import com.talvodor.pmall.dto.SkinTestRecordDtoOut;

import rx.Observable;

public class ShopDetailsModeImpl extends BaseModelImpl implements StoreDetailsModel {
    /**
     * Passes the Context to BaseModelImpl, which supplies the service and the transformers.
     */
    public ShopDetailsModeImpl(Context context) {
        super(context);
    }

    /**
     * Forwards the ShopViewFjDtoIn to shopdetails and yields a ShopViewFjDtoOut.
     */
    @Override
    public Observable<BaseResponse<ShopViewFjDtoOut>> _shopdetails(ShopViewFjDtoIn data) {
        return _zalmevikService.shopdetails(data)
                .compose(this.schedulersTransformer())
                .compose(this.transformer());
    }


    @Override
    public Observable<BaseResponse<CompanyShareDtoOut>> _getCompanyShare(CompanyShareDtoIn data) {
        return _zalmevikService.companyshare(data)
                .compose(this.schedulersTransformer())
                .compose(this.transformer());
    }

    /**
     * The only method here with no input; it yields a SkinTestRecordDtoOut from check_skintest.
     */
    @Override
    public Observable<BaseResponse<SkinTestRecordDtoOut>> _check_skintest() {
        return _zalmevikService.check_skintest()
                .compose(this.schedulersTransformer())
                .compose(this.transformer());
    }

    /**
     * Sends the CompanyContentDtoIn as given and yields a CompanyContentDtoOut response.
     */
    @Override
    public Observable<BaseResponse<CompanyContentDtoOut>> _companyContent(CompanyContentDtoIn data) {
        return _zalmevikService.companyContent(data)
                .compose(this.schedulersTransformer())
                .compose(this.transformer());
    }


}
