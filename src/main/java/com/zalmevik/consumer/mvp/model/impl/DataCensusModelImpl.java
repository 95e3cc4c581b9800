/*
 * Holds three independent reporting requests: two take no input and one takes an EntranceNumDtoIn.
 * None of them keeps state between calls.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.DataCensusModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.EntranceNumDtoIn;

import rx.Observable;

/**
 * All three calls return BaseDtoOut and only forward to _zalmevikService.
 */
public class DataCensusModelImpl extends BaseModelImpl implements DataCensusModel{
    public DataCensusModelImpl(Context context){
        super(context);
    }

    @Override
    public Observable<BaseResponse<BaseDtoOut>> _defaultShareStatistics() {
        // Calls the no-argument overload of _defaultShareStatistics, while
        // DefaultShareStatisticalModelImpl calls the overload that takes a ShareRecordDtoIn. The
        // argument list decides which service method runs.
        return _zalmevikService._defaultShareStatistics()
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    @Override
    public Observable<BaseResponse<BaseDtoOut>> getDataStatisticsAdvert(EntranceNumDtoIn dtoIn) {
        // Passes the EntranceNumDtoIn through unchanged, with no null check here.
        return _zalmevikService.getDataStatisticsAdvert(dtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    @Override
    public Observable<BaseResponse<BaseDtoOut>> getOpenAppHuiLiu() {
        // Takes no input; the service method has the same name.
        return _zalmevikService.getOpenAppHuiLiu()
                .compose(schedulersTransformer())
                .compose(transformer());
    }
}
