/*
 * Presenter contract extending BasePresenter. It has one call taking CreditOrderExpressViewDtoIn,
 * plus four calls taking the express confirmed, payment, cancel and delete DTOs. Each returns
 * nothing and may throw AppException. The four share exact signatures with
 * Custom4MailOrderListPresenter, so one class can implement both.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CreditOrderCancellUpDtoIn;
import com.talvodor.pmall.dto.CreditOrderExpressConfirmedDtoIn;
import com.talvodor.pmall.dto.CreditOrderExpressDeleteDtoIn;
import com.talvodor.pmall.dto.CreditOrderExpressPaymentDtoIn;
import com.talvodor.pmall.dto.CreditOrderExpressViewDtoIn;

/**
 * 邮购信息详细页面
 */

public interface Custom4MailOrderInfoPresenter extends BasePresenter {

    public void getMailOrderInfo(CreditOrderExpressViewDtoIn creditOrderExpressViewDtoIn) throws AppException;

    public void mailRec(CreditOrderExpressConfirmedDtoIn creditOrderExpressConfirmedDtoIn) throws AppException;

    public void mailPayment(CreditOrderExpressPaymentDtoIn creditOrderExpressPaymentDtoIn) throws AppException;

    /**
     * Takes CreditOrderCancellUpDtoIn, the same input type as the only call of
     * Custom4CancelWithoutPayPresenter.
     */
    public void mailCanael(CreditOrderCancellUpDtoIn creditOrderCancellUpDtoIn) throws AppException;

    public void mailDelete(CreditOrderExpressDeleteDtoIn creditOrderExpressDeleteDtoIn) throws AppException;
}
