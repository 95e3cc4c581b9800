/*
 * Exposes five red package requests as Observables of BaseResponse. Each passes its input DTO, if
 * it has one, unchanged to _zalmevikService and then composes the inherited schedulersTransformer
 * and transformer in that order. The class holds no fields, so each call to a method returns a
 * new, independent chain.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.RedPackageModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.DismantleMessageDtoIn;
import com.talvodor.pmall.dto.DismantleMessageDtoOut;
import com.talvodor.pmall.dto.DismantleShareDtoOut;
import com.talvodor.pmall.dto.FindRedPacketDtoOut;
import com.talvodor.pmall.dto.RandomRedDtoOut;
import com.talvodor.pmall.dto.RedPacketOpenDtoIn;
import com.talvodor.pmall.dto.RedPacketOpenDtoOut;

import rx.Observable;

/**
 * Red package calls for RedPackageModel. Each method makes one _zalmevikService request, built the
 * same way as the other model implementations in this package.
 */
public class RedPackageModelImpl extends BaseModelImpl implements RedPackageModel {

    public RedPackageModelImpl(Context context) {
        super(context);
    }


    /**
     * No input; returns the FindRedPacketDtoOut response from the service's redPackageState call.
     */
    @Override
    public Observable<BaseResponse<FindRedPacketDtoOut>> _redPackageState() {
        return _zalmevikService.redPackageState()
                .compose(this.schedulersTransformer())
                .compose(this.transformer());
    }

    @Override
    public Observable<BaseResponse<RandomRedDtoOut>> _redPackageBest() {
        return _zalmevikService.redPackageBest()
                .compose(this.schedulersTransformer())
                .compose(this.transformer());
    }

    /**
     * Forwards the RedPacketOpenDtoIn as given and yields a RedPacketOpenDtoOut response.
     */
    @Override
    public Observable<BaseResponse<RedPacketOpenDtoOut>> _redPackagePut(RedPacketOpenDtoIn data) {
        return _zalmevikService.redPackagePut(data)
                .compose(this.schedulersTransformer())
                .compose(this.transformer());
    }

    /**
     * This method and _redPackageShare both take a DismantleMessageDtoIn, so the same input object
     * can feed either request; only the service call and the response type differ.
     */
    @Override
    public Observable<BaseResponse<DismantleMessageDtoOut>> _redPackageDetails(DismantleMessageDtoIn data) {
        return _zalmevikService.redPackageDetails(data)
                .compose(this.schedulersTransformer())
                .compose(this.transformer());
    }

    @Override
    public Observable<BaseResponse<DismantleShareDtoOut>> _redPackageShare(DismantleMessageDtoIn data) {
        return _zalmevikService.redPackageShare(data)
                .compose(this.schedulersTransformer())
                .compose(this.transformer());
    }
}
