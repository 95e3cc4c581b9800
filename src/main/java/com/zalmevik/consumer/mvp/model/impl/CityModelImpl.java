/*
 * Issues two city requests that take no input, one returning an AreaCityListDtoOut and one a
 * CheckAreaCityDtoOut. Both go through the inherited _zalmevikService and are composed with
 * schedulersTransformer() then transformer(), and the class keeps no state of its own.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.CityModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.AreaCityListDtoOut;
import com.talvodor.pmall.dto.CheckAreaCityDtoOut;

import rx.Observable;

public class CityModelImpl extends BaseModelImpl implements CityModel {

    public CityModelImpl(Context context) {
        super(context);
    }

    @Override
    public Observable<BaseResponse<AreaCityListDtoOut>> _getCity() {

        return _zalmevikService.cityList()
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    @Override
    public Observable<BaseResponse<CheckAreaCityDtoOut>> _checkCity() {
        // No parameter is passed, so a caller cannot shape this request from here.
        return _zalmevikService.checkCity()
                .compose(schedulersTransformer())
                .compose(transformer());
    }
}
