/*
 * Presenter contract extending BasePresenter. It has one void call taking a
 * CreditExperssOrderAmountDtoIn, and failure surfaces as AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CreditExperssOrderAmountDtoIn;

/**
 *判断当前余额 信用积分订单支付api  请求
 */

public interface Custom4ProductAmountPresenter extends BasePresenter {

    public void productAmount(CreditExperssOrderAmountDtoIn creditExperssOrderAmountDtoIn) throws AppException;

}
