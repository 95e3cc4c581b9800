/*
 * Wraps five red packet requests from _zalmevikService as Observables of BaseResponse for
 * RedPacketModel callers. Each method forwards its input DTO unchanged, when it has one, and
 * composes schedulersTransformer and then transformer, both inherited from BaseModelImpl along
 * with the service. Nothing is stored between calls.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.RedPacketModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.LookProductDtoIn;
import com.talvodor.pmall.dto.LookProductDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.RedBalanceDtoOut;
import com.talvodor.pmall.dto.RedMaxDtoOut;
import com.talvodor.pmall.dto.RedPacketButtonDtoIn;
import com.talvodor.pmall.dto.RedPacketButtonDtoOut;
import com.talvodor.pmall.dto.RedPacketCreditProductDtoIn;
import com.talvodor.pmall.dto.RedPacketCreditProductDtoOut;

import rx.Observable;

public class RedPacketModelImpl extends BaseModelImpl implements RedPacketModel {

    /**
     * Hands the Context to BaseModelImpl, which supplies the service and the transformers.
     */
    public RedPacketModelImpl(Context context) {
        super(context);
    }

    @Override
    public Observable<BaseResponse<RedMaxDtoOut>> _groupGetRedpacket() {
        return _zalmevikService.groupGetRedpacket()
                .compose(this.schedulersTransformer())
                .compose(this.transformer());
    }

    @Override
    public Observable<BaseResponse<RedPacketButtonDtoOut>> _redPacketButton(RedPacketButtonDtoIn data) {
        return _zalmevikService.redPacketButton(data)
                .compose(this.schedulersTransformer())
                .compose(this.transformer());
    }

    /**
     * Unlike the other methods here, the response body is a PageDtoOut wrapping
     * RedPacketCreditProductDtoOut items rather than a single DTO.
     */
    @Override
    public Observable<BaseResponse<PageDtoOut<RedPacketCreditProductDtoOut>>> _balanceDeductionList(RedPacketCreditProductDtoIn data) {
        return _zalmevikService.balanceDeductionList(data)
                .compose(this.schedulersTransformer())
                .compose(this.transformer());
    }

    @Override
    public Observable<BaseResponse<LookProductDtoOut>> _redPacketPushList(LookProductDtoIn data) {
        return _zalmevikService.redPacketPushList(data)
                .compose(this.schedulersTransformer())
                .compose(this.transformer());
    }

    /**
     * Takes no input and yields a RedBalanceDtoOut response through the same two compose steps.
     */
    @Override
    public Observable<BaseResponse<RedBalanceDtoOut>> _redPacketBalance() {
        return _zalmevikService.redPacketBalance()
                .compose(this.schedulersTransformer())
                .compose(this.transformer());
    }
}
