/*
 * Declares one argument-free call whose Observable yields a BaseResponse holding an unpaged
 * ListDtoOut of ReservationConsumerCancelReasonDtoOut entries.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.ReservationConsumerCancelReasonDtoOut;

import rx.Observable;

public interface CannelOrderReasonModel {
    Observable<BaseResponse<ListDtoOut<ReservationConsumerCancelReasonDtoOut>>> _cannelOrderReason();
}
