/*
 * Presenter contract extending BasePresenter. Its one call takes a CreditOrderCancellUpDtoIn,
 * returns nothing and may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CreditOrderCancellUpDtoIn;

/**
 *取消支付成功api  更新订单状态
 */

public interface Custom4CancelWithoutPayPresenter extends BasePresenter {

    public void getCustom4CancelWithPay(CreditOrderCancellUpDtoIn creditOrderCancellUpDtoIn) throws AppException;

}
