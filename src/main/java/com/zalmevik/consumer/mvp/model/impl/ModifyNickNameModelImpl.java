/*
 * Sends a nickname change request built by the caller and exposes the reply, typed as the generic
 * BaseDtoOut, through the base class's scheduler and response transformers.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.ModifyNickNameModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.ModifyNickNameDtoIn;

import rx.Observable;

public class ModifyNickNameModelImpl extends BaseModelImpl implements ModifyNickNameModel {
    public ModifyNickNameModelImpl(Context context) {
        super(context);
    }

    @Override
    public Observable<BaseResponse<BaseDtoOut>> _modifyNickName(ModifyNickNameDtoIn dtoIn) {
        // The new nickname is not validated here and is sent exactly as the caller built it.
        return _zalmevikService.modifynickname(dtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }
}
