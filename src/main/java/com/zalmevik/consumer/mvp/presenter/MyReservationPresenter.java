/*
 * Declares reservation list and cancellation actions on top of BasePresenter. None of them returns
 * a value, so any result must reach the caller some other way.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.ReservationConsumerMyReservationDtoIn;
import com.talvodor.pmall.dto.ReservationConsumerSubmitCancelReasonDtoIn;

public interface MyReservationPresenter extends BasePresenter {
    void MyReservationList(ReservationConsumerMyReservationDtoIn reservationDtoIn) throws AppException;
    void SubmitCannelOrder(ReservationConsumerSubmitCancelReasonDtoIn cancelDtoIn) throws AppException;
    /**
     * Takes the same DTO type as MyReservationList, so only the choice of method tells the two
     * calls apart.
     */
    void MyReservationListPage(ReservationConsumerMyReservationDtoIn reservationPageDtoIn) throws AppException;
}
