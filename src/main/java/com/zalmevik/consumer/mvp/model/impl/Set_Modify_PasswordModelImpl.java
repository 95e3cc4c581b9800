/*
 * Covers two password requests for Set_Modify_PasswordModel. Each forwards its DTO to a different
 * _zalmevikService call and composes schedulersTransformer then transformer.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.Set_Modify_PasswordModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.ChangePasswordDtoIn;
import com.talvodor.pmall.dto.FirstPasswordDtoIn;

import rx.Observable;

public class Set_Modify_PasswordModelImpl extends BaseModelImpl implements Set_Modify_PasswordModel {

    public Set_Modify_PasswordModelImpl(Context context) {
        super(context);
    }

    /**
     * Uses the service's firstpwd call with a FirstPasswordDtoIn; the response is only a
     * BaseDtoOut.
     */
    @Override
    public Observable<BaseResponse<BaseDtoOut>> _set_password(FirstPasswordDtoIn data) {
        return _zalmevikService.firstpwd(data)
                .compose(this.schedulersTransformer())
                .compose(this.transformer());
    }

    /**
     * Uses changepwd with a ChangePasswordDtoIn and also returns a BaseDtoOut.
     */
    @Override
    public Observable<BaseResponse<BaseDtoOut>> _modify_password(ChangePasswordDtoIn data) {
        return _zalmevikService.changepwd(data)
                .compose(this.schedulersTransformer())
                .compose(this.transformer());
    }

}
