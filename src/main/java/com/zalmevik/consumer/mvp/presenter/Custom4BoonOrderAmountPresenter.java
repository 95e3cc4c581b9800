package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CreditOrderAmountDtoIn;

/**
 *
 * 增值积分的订单的总额
 */

public interface Custom4BoonOrderAmountPresenter extends BasePresenter {
    /**
     * 增值积分的订单的总额
     * @param ts
     * @throws AppException
     */
    void getCustom4BoonOrderAmount(CreditOrderAmountDtoIn ts)throws AppException;
}
