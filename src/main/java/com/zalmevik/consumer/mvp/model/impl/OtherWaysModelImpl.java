/*
 * Covers third-party sign-in and binding. _otherWaysLogin returns LoginThirdCustmerDtoOut and
 * _otherWaysBind returns TokenDtoOut. Both pass the caller's DTO to the inherited service and
 * compose the scheduler transformer and then the response transformer.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.OtherWaysModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.LoginThirdBindNewDtoIn;
import com.talvodor.pmall.dto.LoginThirdCustmerDtoOut;
import com.talvodor.pmall.dto.LoginThirdCustmerNewDtoIn;
import com.talvodor.pmall.dto.TokenDtoOut;

import rx.Observable;

public class OtherWaysModelImpl extends BaseModelImpl implements OtherWaysModel {

    public OtherWaysModelImpl(Context context) {
        super(context);
    }

    @Override
    public Observable<BaseResponse<LoginThirdCustmerDtoOut>> _otherWaysLogin(LoginThirdCustmerNewDtoIn dtoIn) {
        return _zalmevikService.otherWaysLogin(dtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    @Override
    public Observable<BaseResponse<TokenDtoOut>> _otherWaysBind(LoginThirdBindNewDtoIn dtoIn) {
        // Uses the same otherWayBind endpoint and DTO type as LoginModelImpl.qqBind, and both
        // return TokenDtoOut.
        return _zalmevikService.otherWayBind(dtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }
}
