/*
 * Declares the two registration calls: one submits a RegisterDtoIn and one requests a phone
 * captcha. Each returns an RxJava Observable of a BaseResponse.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.PhoneCaptchaDtoIn;
import com.talvodor.pmall.dto.PhoneCaptchaDtoOut;
import com.talvodor.pmall.dto.RegisterDtoIn;
import com.talvodor.pmall.dto.RegisterDtoOut;

import rx.Observable;

public interface RegisterModel {

    Observable<BaseResponse<RegisterDtoOut>> _register(RegisterDtoIn body);

    Observable<BaseResponse<PhoneCaptchaDtoOut>> _getCode(PhoneCaptchaDtoIn body);
}
