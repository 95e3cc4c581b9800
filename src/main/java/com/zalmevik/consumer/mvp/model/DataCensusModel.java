/*
 * Declares statistics-reporting calls whose results are bare BaseDtoOut values.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.EntranceNumDtoIn;

import rx.Observable;

public interface DataCensusModel {

    /**
     * Takes no input, unlike the method of the same name in DefaultShareStatisticalModel, which
     * sends a ShareRecordDtoIn.
     */
    Observable<BaseResponse<BaseDtoOut>> _defaultShareStatistics();

    Observable<BaseResponse<BaseDtoOut>> getOpenAppHuiLiu();

    /**
     * This is the only method here that sends caller data.
     */
    Observable<BaseResponse<BaseDtoOut>> getDataStatisticsAdvert(EntranceNumDtoIn entranceNumDtoIn);
}
