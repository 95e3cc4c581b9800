/*
 * Declares one argument-free call yielding PhonekfDtoOut in a BaseResponse Observable.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.PhonekfDtoOut;

import rx.Observable;

public interface PhoneKFModel {
    Observable<BaseResponse<PhonekfDtoOut>> _phonrKF();
}
