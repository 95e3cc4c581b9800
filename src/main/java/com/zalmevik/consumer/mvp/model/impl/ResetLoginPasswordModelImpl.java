/*
 * Turns a password reset into one _zalmevikService request, returned as an Observable after
 * schedulersTransformer and then transformer are composed.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.ResetLoginPasswordModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.ResetPwdDtoIn;

import rx.Observable;

public class ResetLoginPasswordModelImpl extends BaseModelImpl implements ResetLoginPasswordModel {
    public ResetLoginPasswordModelImpl(Context context) {
        super(context);
    }

    /**
     * Forwards the ResetPwdDtoIn unchanged; the response carries only a BaseDtoOut.
     */
    @Override
    public Observable<BaseResponse<BaseDtoOut>> _resetPassword(ResetPwdDtoIn data) {
        return _zalmevikService.resetPassword(data)
                .compose(this.schedulersTransformer())
                .compose(this.transformer());
    }
}
