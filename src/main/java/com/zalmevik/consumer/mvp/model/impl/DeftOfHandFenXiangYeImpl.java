/*
 * Serves the DeftOfHand share page: one call loads a FirstViewDtoOut and three calls return only
 * BaseDtoOut. Each method forwards to one _zalmevikService method and composes
 * schedulersTransformer() and then transformer(). The class keeps no state, so the calls can be
 * issued in any order.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.DeftOfHandFenXiangYeModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.ButtonNumDtoIn;
import com.talvodor.pmall.dto.FirstViewDtoOut;
import com.talvodor.pmall.dto.SharedianJiDtoIn;

import rx.Observable;

public class DeftOfHandFenXiangYeImpl extends BaseModelImpl implements DeftOfHandFenXiangYeModel {
    public DeftOfHandFenXiangYeImpl(Context context) {
        super(context);
    }

    @Override
    public Observable<BaseResponse<FirstViewDtoOut>> getDeftOfHandFenXiangYeModel() {
        // Takes no input and maps to getDeftOfHandFenXiang.
        return _zalmevikService.getDeftOfHandFenXiang()
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    @Override
    public Observable<BaseResponse<BaseDtoOut>> getDeftOfHandAdvertiseSum(ButtonNumDtoIn dtoIn) {
        // Sends a ButtonNumDtoIn and gets back only a BaseDtoOut.
        return _zalmevikService.getDeftOfHandAdvertiseSum(dtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    @Override
    public Observable<BaseResponse<BaseDtoOut>> getDeftOfHandLookMore() {
        // Takes no input and returns only a BaseDtoOut, so no list data comes back from this call.
        return _zalmevikService.getDeftOfHandLookMore()
                .compose(schedulersTransformer())
                .compose(transformer());
    }
    @Override
    public Observable<BaseResponse<BaseDtoOut>> getDeftOfhandShareGif(SharedianJiDtoIn dtoIn) {
        // Same service call as DeftOfHandModelImpl.getDeftOfhandShareGif; note the lower-case h in
        // the model name against getDeftOfHandShareGif in the service.
        return _zalmevikService.getDeftOfHandShareGif(dtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }
}
