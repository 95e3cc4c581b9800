/*
 * Presenter contract extending BasePresenter. It has one void call taking a
 * CreditOrderUpPaymentDtoIn that may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CreditOrderUpPaymentDtoIn;

public interface DeftOfHandPaymentPresenter extends BasePresenter {

    public void deftOfHandPayment(CreditOrderUpPaymentDtoIn creditOrderUpPaymentDtoIn)throws AppException;
}
