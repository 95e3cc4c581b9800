/*
 * Fetches a paged follow list through the inherited _zalmevikService, composing
 * schedulersTransformer() then transformer() from BaseModelImpl and returning the Observable for
 * the caller to subscribe.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.FollowOperationListModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.FollowListDtoIn;
import com.talvodor.pmall.dto.FollowListDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

import rx.Observable;

/**
 * 关注列表
 */

public class FollowOperationListModelImpl extends BaseModelImpl implements FollowOperationListModel {

    public FollowOperationListModelImpl(Context context) {
        super(context);
    }


    /**
     * Results arrive wrapped twice, as BaseResponse around a PageDtoOut of FollowListDtoOut, and
     * are passed on without unwrapping.
     */
    @Override
    public Observable<BaseResponse<PageDtoOut<FollowListDtoOut>>> getFollowOperationListModel(FollowListDtoIn followListDtoIn) {
        return _zalmevikService.getFOLLOWCOMPANYLIST(followListDtoIn)
                .compose(schedulersTransformer()).compose(transformer());
    }
}
