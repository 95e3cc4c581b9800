/*
 * Declares the SMS code request and the password check.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.PhoneCaptchaDtoIn;
import com.talvodor.pmall.dto.PhoneCaptchaDtoOut;

import rx.Observable;

/**
 * Both calls take a PhoneCaptchaDtoIn. Only _getCode returns data, a PhoneCaptchaDtoOut, while
 * _verifyPassword returns a BaseDtoOut.
 */
public interface ForgetPasswordModel {

    //获取短信验证码
    Observable<BaseResponse<PhoneCaptchaDtoOut>> _getCode(PhoneCaptchaDtoIn phoneCaptchaDtoIn);

    //验证密码接口
    Observable<BaseResponse<BaseDtoOut>> _verifyPassword(PhoneCaptchaDtoIn phoneCaptchaDtoIn);
}
