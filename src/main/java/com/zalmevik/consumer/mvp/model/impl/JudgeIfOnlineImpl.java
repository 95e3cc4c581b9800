/*
 * Exposes one no-argument request for a reservation online flag, composed with the base class's
 * scheduler transformer and then its response transformer.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.JudgeIfOnlineModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ReservationOnLineFlagDtoOut;

import rx.Observable;

public class JudgeIfOnlineImpl extends BaseModelImpl implements JudgeIfOnlineModel {
    public JudgeIfOnlineImpl(Context context) {
        super(context);
    }

    @Override
    public Observable<BaseResponse<ReservationOnLineFlagDtoOut>> _judgeIfOnline() {
        // Nothing here subscribes, so the caller must subscribe to receive the flag.
        return _zalmevikService.judgeIfOnline()
                .compose(schedulersTransformer())
                .compose(transformer());
    }
}
