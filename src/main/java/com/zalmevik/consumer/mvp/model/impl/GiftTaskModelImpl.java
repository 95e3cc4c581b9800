/*
 * Wraps four gift-task requests of the inherited _zalmevikService: the paged task list, a task
 * explanation, receiving a task, and an invitation share. Each forwards its DTO unchanged,
 * composes schedulersTransformer() then transformer() from BaseModelImpl, and returns the
 * Observable without subscribing. Nothing is stored between calls, so any order between them, such
 * as reading the explanation before receiving, is up to callers.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.GiftTaskModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.GiftTaskDtoIn;
import com.talvodor.pmall.dto.GiftTaskExplainDtoIn;
import com.talvodor.pmall.dto.GiftTaskExplainDtoOut;
import com.talvodor.pmall.dto.GiftTaskPageDtoIn;
import com.talvodor.pmall.dto.GiftTaskPageDtoOut;
import com.talvodor.pmall.dto.InvitationShareDtoIn;
import com.talvodor.pmall.dto.InvitationShareDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

import rx.Observable;

/**
 * 礼品任务
 */

public class GiftTaskModelImpl extends BaseModelImpl implements GiftTaskModel {

    public GiftTaskModelImpl(Context context) {
        super(context);
    }

    @Override
    public Observable<BaseResponse<PageDtoOut<GiftTaskPageDtoOut>>> _getGiftTask(GiftTaskPageDtoIn giftTaskPageDtoIn) {
        return _zalmevikService.gifttask_list(giftTaskPageDtoIn)
                .compose(schedulersTransformer()).compose(transformer());
    }

    @Override
    public Observable<BaseResponse<GiftTaskExplainDtoOut>> _getGiftTaskExplain(GiftTaskExplainDtoIn giftTaskExplainDtoIn) {
        return _zalmevikService.gifttaskexplain(giftTaskExplainDtoIn)
                .compose(schedulersTransformer()).compose(transformer());
    }

    /**
     * Despite the get prefix, this sends a receive request to gifttask_receive and returns only a
     * BaseDtoOut.
     */
    @Override
    public Observable<BaseResponse<BaseDtoOut>> _getGiftTaskReceive(GiftTaskDtoIn giftTaskDtoIn) {
        return _zalmevikService.gifttask_receive(giftTaskDtoIn)
                .compose(schedulersTransformer()).compose(transformer());
    }

    /**
     * The parameter is named giftTaskDtoIn but is an InvitationShareDtoIn, and it goes to
     * invitationshare.
     */
    @Override
    public Observable<BaseResponse<InvitationShareDtoOut>> _invitationShare(InvitationShareDtoIn giftTaskDtoIn) {
        return _zalmevikService.invitationshare(giftTaskDtoIn)
                .compose(schedulersTransformer()).compose(transformer());
    }
}
