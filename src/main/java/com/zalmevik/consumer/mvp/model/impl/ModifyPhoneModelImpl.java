/*
 * Groups the three requests of a phone change: sending a captcha, verifying a phone and binding a
 * phone, all taking PhoneCaptchaDtoIn. Each passes the DTO to its own service call and composes
 * the scheduler transformer and then the response transformer. The class enforces no order between
 * these steps, so sequencing them is up to the caller.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.ModifyPhoneModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.PhoneCaptchaDtoIn;
import com.talvodor.pmall.dto.PhoneCaptchaDtoOut;

import rx.Observable;

public class ModifyPhoneModelImpl extends BaseModelImpl implements ModifyPhoneModel {
    public ModifyPhoneModelImpl(Context context) {
        super(context);
    }

    @Override
    public Observable<BaseResponse<PhoneCaptchaDtoOut>> _getCode(PhoneCaptchaDtoIn dtoIn) {
        // Uses the same verifyCode endpoint as LoginModelImpl._getCode and returns the same
        // PhoneCaptchaDtoOut.
        return _zalmevikService.verifyCode(dtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    @Override
    public Observable<BaseResponse<BaseDtoOut>> _verifyPhone(PhoneCaptchaDtoIn dtoIn) {
        return _zalmevikService.verifyPhone(dtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    @Override
    public Observable<BaseResponse<BaseDtoOut>> _boundPhone(PhoneCaptchaDtoIn dtoIn) {
        return _zalmevikService.boundPhone(dtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }
}
