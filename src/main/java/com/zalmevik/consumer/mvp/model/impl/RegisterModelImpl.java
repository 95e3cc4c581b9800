/*
 * Builds the two registration requests as Observables, each a single _zalmevikService call
 * followed by schedulersTransformer and then transformer.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.RegisterModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.PhoneCaptchaDtoIn;
import com.talvodor.pmall.dto.PhoneCaptchaDtoOut;
import com.talvodor.pmall.dto.RegisterDtoIn;
import com.talvodor.pmall.dto.RegisterDtoOut;

import rx.Observable;

/**
 * Registration calls for RegisterModel, both built on the inherited _zalmevikService.
 */
public class RegisterModelImpl extends BaseModelImpl implements RegisterModel {

    public RegisterModelImpl(Context context) {
        super(context);
    }


    /**
     * Sends the RegisterDtoIn unchanged and yields a RegisterDtoOut response.
     */
    @Override
    public Observable<BaseResponse<RegisterDtoOut>> _register(RegisterDtoIn data) {
        return _zalmevikService.register(data)
                .compose(this.schedulersTransformer())
                .compose(this.transformer());
    }

    /**
     * The service call used here is verifyCode, not a method named after _getCode; it takes a
     * PhoneCaptchaDtoIn and yields a PhoneCaptchaDtoOut response.
     */
    @Override
    public Observable<BaseResponse<PhoneCaptchaDtoOut>> _getCode(PhoneCaptchaDtoIn data) {
        return _zalmevikService.verifyCode(data)
                .compose(this.schedulersTransformer())
                .compose(this.transformer());
    }

}
