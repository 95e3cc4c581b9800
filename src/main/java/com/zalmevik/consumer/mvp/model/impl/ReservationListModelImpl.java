/*
 * Provides the reservation list and cancellation requests for ReservationListModel. Each forwards
 * its input DTO to _zalmevikService and composes schedulersTransformer then transformer, and no
 * state is kept between calls.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.ReservationListModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.ReservationConsumerMyReservationDtoIn;
import com.talvodor.pmall.dto.ReservationConsumerMyReservationDtoOut;
import com.talvodor.pmall.dto.ReservationConsumerSubmitCancelReasonDtoIn;

import rx.Observable;

public class ReservationListModelImpl extends BaseModelImpl implements ReservationListModel {
    public ReservationListModelImpl(Context context) {
        super(context);
    }

    /**
     * The response body is a PageDtoOut of ReservationConsumerMyReservationDtoOut items, produced
     * from the given ReservationConsumerMyReservationDtoIn.
     */
    @Override
    public Observable<BaseResponse<PageDtoOut<ReservationConsumerMyReservationDtoOut>>> _getReservationList(ReservationConsumerMyReservationDtoIn data) {
        return _zalmevikService.reservationList(data)
                .compose(this.schedulersTransformer())
                .compose(this.transformer());
    }

    /**
     * Sends the cancel reason DTO as given and yields only a BaseDtoOut, so callers get no
     * reservation data back from this call.
     */
    @Override
    public Observable<BaseResponse<BaseDtoOut>> _submitCannelOrder(ReservationConsumerSubmitCancelReasonDtoIn data) {
        return _zalmevikService.submitCannelOrder(data)
                .compose(this.schedulersTransformer())
                .compose(this.transformer());
    }
}
