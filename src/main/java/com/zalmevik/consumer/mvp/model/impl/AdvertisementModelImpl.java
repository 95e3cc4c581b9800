/*
 * Model for advertisement data. Each method passes its request unchanged to the _zalmevikService
 * call of the same name and returns that Observable with schedulersTransformer() and then
 * transformer() composed on. No state is kept between calls.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.AdvertisementModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.AdvertisementDtoIn;
import com.talvodor.pmall.dto.AdvertisementSpaceDtoOut;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CreditNewTaskDtoOut;
import com.talvodor.pmall.dto.CustomSharePagesDtoIn;

import rx.Observable;

/**
 * ad广告相关Model实现
 */

public class AdvertisementModelImpl extends BaseModelImpl implements AdvertisementModel {
    public AdvertisementModelImpl(Context context) {
        super(context);
    }

    /**
     * Shares the CustomSharePagesDtoIn input with _advertisementShareCredit. This call returns
     * CreditNewTaskDtoOut content, while the share-credit call returns only a BaseDtoOut.
     */
    @Override
    public Observable<BaseResponse<CreditNewTaskDtoOut>> _advertisementInformation(CustomSharePagesDtoIn customSharePagesDtoIn) {
        return _zalmevikService.advertisementInformation(customSharePagesDtoIn).compose(schedulersTransformer()).compose(transformer());
    }

    @Override
    public Observable<BaseResponse<BaseDtoOut>> _advertisementShareCredit(CustomSharePagesDtoIn customSharePagesDtoIn) {
        return _zalmevikService.advertisementShareCredit(customSharePagesDtoIn).compose(schedulersTransformer()).compose(transformer());
    }

    /**
     * Uses its own AdvertisementDtoIn and gets back the ad-space data for that request.
     */
    @Override
    public Observable<BaseResponse<AdvertisementSpaceDtoOut>> _getAdvNew(AdvertisementDtoIn advertisementDtoIn) {
        return _zalmevikService.getAdvNew(advertisementDtoIn).compose(schedulersTransformer()).compose(transformer());
    }
}
