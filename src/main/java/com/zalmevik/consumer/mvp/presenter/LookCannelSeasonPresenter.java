/*
 * Declares one void request taking a ReservationConsumerViewCancelReasonDtoIn; it returns nothing
 * and may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.ReservationConsumerViewCancelReasonDtoIn;

public interface LookCannelSeasonPresenter extends BasePresenter {

    void lookCannelSeason(ReservationConsumerViewCancelReasonDtoIn reservationConsumerViewCancelReasonDtoIn) throws AppException;
}
