/*
 * Submits a username change through the firstmodify service call and returns the generic
 * BaseDtoOut wrapped by the base class's scheduler and response transformers.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.ModifyUserNameModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.FirstModifyDtoIn;

import rx.Observable;

public class ModifyUserNameModelImpl extends BaseModelImpl implements ModifyUserNameModel {
    public ModifyUserNameModelImpl(Context context) {
        super(context);
    }

    @Override
    public Observable<BaseResponse<BaseDtoOut>> _modifyUserName(FirstModifyDtoIn dtoIn) {
        // The FirstModifyDtoIn is sent unchanged, and nothing here checks its contents.
        return _zalmevikService.firstmodify(dtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }
}
