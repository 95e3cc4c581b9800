/*
 * Declares the reservation-list calls: a paged query of the consumer's reservations and a cancel
 * submission carrying a cancel-reason body. Both return Observables of BaseResponse.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.ReservationConsumerMyReservationDtoIn;
import com.talvodor.pmall.dto.ReservationConsumerMyReservationDtoOut;
import com.talvodor.pmall.dto.ReservationConsumerSubmitCancelReasonDtoIn;

import rx.Observable;

/**
 * The interface has no fields, so callers get results only through the returned Observables.
 */
public interface ReservationListModel {


    /**
     * 预约订单列表
     */
    Observable<BaseResponse<PageDtoOut<ReservationConsumerMyReservationDtoOut>>> _getReservationList(ReservationConsumerMyReservationDtoIn body);

    /**
     * 预约订单列表取消订单
     */
    Observable<BaseResponse<BaseDtoOut>> _submitCannelOrder(ReservationConsumerSubmitCancelReasonDtoIn body);
}
