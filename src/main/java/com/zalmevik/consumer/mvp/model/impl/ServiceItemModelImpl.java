/*
 * Fetches service items for ServiceItemModel as one _zalmevikService request wrapped in
 * schedulersTransformer and then transformer.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.ServiceItemModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.ServiceShowCompanyListDtoIn;
import com.talvodor.pmall.dto.ServiceShowCompanyListDtoOut;

import rx.Observable;

public class ServiceItemModelImpl extends BaseModelImpl implements ServiceItemModel {

    public ServiceItemModelImpl(Context context) {
        super(context);
    }

    /**
     * Maps to the service's serviceItem call, with a PageDtoOut of ServiceShowCompanyListDtoOut
     * items as the response body.
     */
    @Override
    public Observable<BaseResponse<PageDtoOut<ServiceShowCompanyListDtoOut>>> _getServiceItem(ServiceShowCompanyListDtoIn data) {
        return _zalmevikService.serviceItem(data)
                .compose(this.schedulersTransformer())
                .compose(this.transformer());
    }

}
