/*
 * Presenter contract extending BasePresenter. It has one void call taking a
 * CreditOrderPaymentDtoIn that can throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CreditOrderPaymentDtoIn;

/**
 *判断当前余额 信用积分订单支付api  请求
 */

public interface Custom4GoPayPresenter extends BasePresenter {

     public void getCustom4GoPay(CreditOrderPaymentDtoIn creditOrderPaymentDtoIn) throws AppException;
}
