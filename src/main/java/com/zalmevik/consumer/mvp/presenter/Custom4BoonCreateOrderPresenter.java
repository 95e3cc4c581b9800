/*
 * Declares one presenter call that creates a credit order from a CreditOrderSaveDtoIn.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CreditOrderSaveDtoIn;

public interface Custom4BoonCreateOrderPresenter extends BasePresenter {

    /**
     * 创建增值积分订单
     * @param ts
     * @throws AppException
     */
    void getCustom4BoonCreateOrder(CreditOrderSaveDtoIn ts)throws AppException;
}
