/*
 * Declares one call that maps a CallCenterDtoIn to an Observable of BaseResponse wrapping a
 * CallCenterDtoOut.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CallCenterDtoIn;
import com.talvodor.pmall.dto.CallCenterDtoOut;

import rx.Observable;

public interface CallCenterModel {
    Observable<BaseResponse<CallCenterDtoOut>> _callCenterUrl(CallCenterDtoIn dtoIn);
}
