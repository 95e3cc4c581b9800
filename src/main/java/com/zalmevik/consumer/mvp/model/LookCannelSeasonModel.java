/*
 * Declares a single call that sends a ReservationConsumerViewCancelReasonDtoIn and returns an rx
 * Observable of BaseResponse wrapping the matching output DTO.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ReservationConsumerViewCancelReasonDtoIn;
import com.talvodor.pmall.dto.ReservationConsumerViewCancelReasonDtoOut;

import rx.Observable;

/**
 * 查看取消原因model
 */

public interface LookCannelSeasonModel {
    Observable<BaseResponse<ReservationConsumerViewCancelReasonDtoOut>> _lookCannelSeason(ReservationConsumerViewCancelReasonDtoIn dtoIn);
}
