/*
 * Presenter contract extending BasePresenter. It has a call taking CreditOrderExpressPageDtoIn
 * plus four calls whose signatures match those in Custom4MailOrderInfoPresenter, so a single class
 * can implement both. Every call is void and may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CreditOrderCancellUpDtoIn;
import com.talvodor.pmall.dto.CreditOrderExpressConfirmedDtoIn;
import com.talvodor.pmall.dto.CreditOrderExpressDeleteDtoIn;
import com.talvodor.pmall.dto.CreditOrderExpressPageDtoIn;
import com.talvodor.pmall.dto.CreditOrderExpressPaymentDtoIn;

/**
 * 邮购订单列表主页面
 */

public interface Custom4MailOrderListPresenter extends BasePresenter {

    public void getMailOrderList(CreditOrderExpressPageDtoIn creditOrderExpressPageDtoIn) throws AppException;

    public void mailPayment(CreditOrderExpressPaymentDtoIn creditOrderExpressPaymentDtoIn) throws AppException;

    public void mailRec(CreditOrderExpressConfirmedDtoIn creditOrderExpressConfirmedDtoIn) throws AppException;

    public void mailCanael(CreditOrderCancellUpDtoIn creditOrderCancellUpDtoIn) throws AppException;

    public void mailDelete(CreditOrderExpressDeleteDtoIn creditOrderExpressDeleteDtoIn) throws AppException;

    /**
     * Has the same argument-free signature as the only call in Custom4MailOrderAllPresenter.
     */
    public void mailOut() throws AppException;

}
