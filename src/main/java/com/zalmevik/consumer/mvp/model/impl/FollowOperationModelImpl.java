/*
 * Sends one follow operation to the inherited _zalmevikService through getFOLLOWOPERATION and
 * returns the response Observable after composing schedulersTransformer() then transformer() from
 * BaseModelImpl.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.FollowOperationModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.FollowOperationDtoIn;
import com.talvodor.pmall.dto.FollowOperationDtoOut;

import rx.Observable;

/**
 * 关注操作
 */

public class FollowOperationModelImpl extends BaseModelImpl implements FollowOperationModel {

    public FollowOperationModelImpl(Context context) {
        super(context);
    }

    /**
     * The result is a FollowOperationDtoOut rather than a BaseDtoOut, so callers get an
     * operation-specific response type back.
     */
    @Override
    public Observable<BaseResponse<FollowOperationDtoOut>> getFollowOperationModel(FollowOperationDtoIn followOperationDtoIn) {
        return _zalmevikService.getFOLLOWOPERATION(followOperationDtoIn)
                .compose(schedulersTransformer()).compose(transformer());
    }
}
