/*
 * Declares a single call that sends a ResetPwdDtoIn and yields an Observable of
 * BaseResponse<BaseDtoOut>.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.ResetPwdDtoIn;

import rx.Observable;

public interface ResetLoginPasswordModel {

    Observable<BaseResponse<BaseDtoOut>> _resetPassword(ResetPwdDtoIn body);
}
