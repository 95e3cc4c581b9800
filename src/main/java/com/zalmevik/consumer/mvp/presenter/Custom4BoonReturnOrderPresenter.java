/*
 * Declares one presenter call that submits a return request for a credit order, using a
 * CreditOrderReturnMoneyApplyDtoIn.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CreditOrderReturnMoneyApplyDtoIn;

public interface Custom4BoonReturnOrderPresenter extends BasePresenter {
    /**
     * 增值积分退单申请
     * @param ts
     * @throws AppException
     */
    void  getCustom4BoonReturnOrder(CreditOrderReturnMoneyApplyDtoIn ts)throws AppException;
}
