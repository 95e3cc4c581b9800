/*
 * Declares a single void operation that takes a SubmitReservationConfirmationDtoIn and may throw
 * AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.SubmitReservationConfirmationDtoIn;

public interface SubmitOrderPresenter extends BasePresenter {

    void submitOrder(SubmitReservationConfirmationDtoIn submitReservationConfirmationDtoIn) throws AppException;

}
