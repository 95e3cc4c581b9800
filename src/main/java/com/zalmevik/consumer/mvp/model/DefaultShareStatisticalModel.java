/*
 * Declares one call that reports a ShareRecordDtoIn and returns a BaseDtoOut.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.ShareRecordDtoIn;

import rx.Observable;

public interface DefaultShareStatisticalModel {

    Observable<BaseResponse<BaseDtoOut>> _defaultShareStatistics(ShareRecordDtoIn shareRecordDtoIn);
}
