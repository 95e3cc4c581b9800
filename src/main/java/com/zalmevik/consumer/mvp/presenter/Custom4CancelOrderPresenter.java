/*
 * Presenter contract extending BasePresenter. Its one void call takes a
 * CreditOrderCancellRefundDtoIn and may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CreditOrderCancellRefundDtoIn;

/**
 * 信用积分取消订单
 */

public interface Custom4CancelOrderPresenter extends BasePresenter {
    public void getCustom4CancelOrder(CreditOrderCancellRefundDtoIn creditOrderCancellRefundDtoIn) throws AppException;
}
