/*
 * Maps red envelope operations onto the shared _zalmevikService client and returns each result as
 * an RxJava Observable of BaseResponse. No state is kept here, and each call to a method builds a
 * new chain, so callers such as a presenter decide when to subscribe and can call a method again
 * to repeat the request. Input DTOs, where a method takes one, pass to the service untouched.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.RedEnvelopeModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CheckRedPacketDtoIn;
import com.talvodor.pmall.dto.CheckRedPacketDtoOut;
import com.talvodor.pmall.dto.RedMessageDtoOut;
import com.talvodor.pmall.dto.RedPacketBonusDtoOut;
import com.talvodor.pmall.dto.RedPacketCheckFinishDtoOut;
import com.talvodor.pmall.dto.ShareRedPacketDtoIn;
import com.talvodor.pmall.dto.ShareRedPacketDtoOut;

import rx.Observable;

/**
 * Red envelope calls for RedEnvelopeModel. Each method only wraps one _zalmevikService call.
 * _zalmevikService and both transformers come from BaseModelImpl, which receives the Context.
 */
public class RedEnvelopeModelImpl extends BaseModelImpl implements RedEnvelopeModel {

    /**
     * The Context goes straight to BaseModelImpl; nothing else is set up here.
     */
    public RedEnvelopeModelImpl(Context context) {
        super(context);
    }

    /**
     * Takes no argument; the chain composes schedulersTransformer before transformer, the same
     * order used by every method in this class.
     */
    @Override
    public Observable<BaseResponse<RedPacketCheckFinishDtoOut>> _redEnvelopeIsFinish() {
        return _zalmevikService.redEnvelopeIsFinish()
                .compose(this.schedulersTransformer())
                .compose(this.transformer());
    }

    @Override
    public Observable<BaseResponse<ShareRedPacketDtoOut>> _redEnvelopeShare(ShareRedPacketDtoIn data) {
        return _zalmevikService.redEnvelopeShare(data)
                .compose(this.schedulersTransformer())
                .compose(this.transformer());
    }

    @Override
    public Observable<BaseResponse<RedMessageDtoOut>> _redEnvelopeDetails() {
        return _zalmevikService.redEnvelopeDetails()
                .compose(this.schedulersTransformer())
                .compose(this.transformer());
    }

    /**
     * Sends the CheckRedPacketDtoIn as given, with no null check here, and yields a
     * RedPacketBonusDtoOut response.
     */
    @Override
    public Observable<BaseResponse<RedPacketBonusDtoOut>> _redEnvelopeGet(CheckRedPacketDtoIn data) {
        return _zalmevikService.redEnvelopeGet(data)
                .compose(this.schedulersTransformer())
                .compose(this.transformer());
    }

    @Override
    public Observable<BaseResponse<CheckRedPacketDtoOut>> _redEnvelopeCheck() {
        return _zalmevikService.redEnvelopeCheck()
                .compose(this.schedulersTransformer())
                .compose(this.transformer());
    }
}
