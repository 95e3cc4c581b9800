/*
 * Declares one presenter call that loads a page of credit orders from a CreditOrderPageDtoIn.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CreditOrderPageDtoIn;

public interface Custom4BoonOrderListPresenter extends BasePresenter {
    /**
     * 增值积分——我的换单
     * @param ts
     * @throws AppException
     */
    void getCustom4BoonOrderList(CreditOrderPageDtoIn ts)throws AppException;
}
