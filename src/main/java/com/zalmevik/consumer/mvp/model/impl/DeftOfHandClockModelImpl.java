/*
 * Fetches a SecKill2ClockDtoOut for a SecKill2ClockDtoIn request by forwarding to _zalmevikService
 * and composing schedulersTransformer() and then transformer().
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.DeftOfHandClockModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.SecKill2ClockDtoIn;
import com.talvodor.pmall.dto.SecKill2ClockDtoOut;

import rx.Observable;

public class DeftOfHandClockModelImpl extends BaseModelImpl implements DeftOfHandClockModel{
    public DeftOfHandClockModelImpl(Context context) {
        super(context);
    }

    @Override
    public Observable<BaseResponse<SecKill2ClockDtoOut>> getDeftOfHandClockModel(SecKill2ClockDtoIn dtoIn) {
        // The service method is named getgetDeftOfHandClock, which differs from the model method
        // name, so search for this exact name when tracing the endpoint.
        return _zalmevikService.getgetDeftOfHandClock(dtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }
}
