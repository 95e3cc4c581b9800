/*
 * Issues the logout request for SettingModel as an Observable built from one _zalmevikService
 * call.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.SettingModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;

import rx.Observable;

public class SettingModeImpl extends BaseModelImpl implements SettingModel {

    public SettingModeImpl(Context context) {
        super(context);
    }


    /**
     * No input; the loginout call is composed with schedulersTransformer and then transformer,
     * yielding a BaseDtoOut.
     */
    @Override
    public Observable<BaseResponse<BaseDtoOut>> _loginOut() {
        return _zalmevikService.loginout()
                .compose(this.schedulersTransformer())
                .compose(this.transformer());
    }
}
