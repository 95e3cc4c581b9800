/*
 * Wraps two phone-captcha requests of the inherited _zalmevikService, both taking a
 * PhoneCaptchaDtoIn; each composes schedulersTransformer() then transformer() from BaseModelImpl
 * and returns the Observable unsubscribed.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.ForgetPasswordModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.PhoneCaptchaDtoIn;
import com.talvodor.pmall.dto.PhoneCaptchaDtoOut;

import rx.Observable;

public class ForgetPasswordModelImpl extends BaseModelImpl implements ForgetPasswordModel {

    public ForgetPasswordModelImpl(Context context) {
        super(context);
    }

    /**
     * _verifyPassword maps to verifyPassword and _getCode maps to verifyCode; because both take
     * the same DTO type, only the endpoint chosen decides what the server does with it.
     */
    @Override
    public Observable<BaseResponse<BaseDtoOut>> _verifyPassword(PhoneCaptchaDtoIn phoneCaptchaDtoIn) {
        return _zalmevikService.verifyPassword(phoneCaptchaDtoIn).compose(schedulersTransformer()).compose(transformer());
    }

    @Override
    public Observable<BaseResponse<PhoneCaptchaDtoOut>> _getCode(PhoneCaptchaDtoIn phoneCaptchaDtoIn) {
        return _zalmevikService.verifyCode(phoneCaptchaDtoIn).compose(schedulersTransformer()).compose(transformer());
    }
}
