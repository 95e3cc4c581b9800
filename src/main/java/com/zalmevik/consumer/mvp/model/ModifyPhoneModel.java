/*
 * Declares three calls that all take the same PhoneCaptchaDtoIn type. Only _getCode returns
 * captcha data, while _verifyPhone and _boundPhone yield the generic BaseDtoOut, each inside a
 * BaseResponse Observable.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.PhoneCaptchaDtoIn;
import com.talvodor.pmall.dto.PhoneCaptchaDtoOut;

import rx.Observable;

public interface ModifyPhoneModel {
    //获取验证码
    Observable<BaseResponse<PhoneCaptchaDtoOut>> _getCode(PhoneCaptchaDtoIn dtoIn);

    //验证手机号
    Observable<BaseResponse<BaseDtoOut>> _verifyPhone(PhoneCaptchaDtoIn dtoIn);

    //替换新手机号
    Observable<BaseResponse<BaseDtoOut>> _boundPhone(PhoneCaptchaDtoIn dtoIn);
}
