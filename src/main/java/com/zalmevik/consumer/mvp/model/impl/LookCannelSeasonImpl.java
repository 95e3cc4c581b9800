/*
 * Fetches the cancel reason of a consumer reservation. The caller's DTO is passed unchanged to the
 * inherited service, and the resulting stream is wrapped by the scheduler transformer and then the
 * response transformer.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.LookCannelSeasonModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ReservationConsumerViewCancelReasonDtoIn;
import com.talvodor.pmall.dto.ReservationConsumerViewCancelReasonDtoOut;

import rx.Observable;

public class LookCannelSeasonImpl extends BaseModelImpl implements LookCannelSeasonModel {
    /**
     * Only forwards the context to the base class; this class adds no state.
     */
    public LookCannelSeasonImpl(Context context) {
        super(context);
    }

    @Override
    public Observable<BaseResponse<ReservationConsumerViewCancelReasonDtoOut>> _lookCannelSeason(ReservationConsumerViewCancelReasonDtoIn dtoIn) {
        return _zalmevikService.lookCannelSeason(dtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }
}
