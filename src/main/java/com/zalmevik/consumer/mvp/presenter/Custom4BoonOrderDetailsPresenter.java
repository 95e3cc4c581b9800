/*
 * Declares one presenter call that loads a credit order's details from a CreditOrderViewDtoIn.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CreditOrderViewDtoIn;

public interface Custom4BoonOrderDetailsPresenter  extends BasePresenter {
    /**
     * 增值积分订单详情
     * @param ts
     * @throws AppException
     */
    void getCustom4BoonOrderDettails(CreditOrderViewDtoIn ts)throws AppException;
}
