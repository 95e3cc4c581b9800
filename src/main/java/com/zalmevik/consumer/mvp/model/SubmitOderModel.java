/*
 * Declares one call that sends a SubmitReservationConfirmationDtoIn and yields an Observable of
 * BaseResponse<BaseDtoOut>.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.SubmitReservationConfirmationDtoIn;

import rx.Observable;

public interface SubmitOderModel {

    Observable<BaseResponse<BaseDtoOut>> _getSubmitOrder(SubmitReservationConfirmationDtoIn body);
}
