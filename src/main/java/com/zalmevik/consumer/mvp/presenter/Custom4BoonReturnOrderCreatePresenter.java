package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CreditOrderReturnMoneyDtoIn;

/**
 * 得到增值积分退单成功信息
 */

public interface Custom4BoonReturnOrderCreatePresenter extends BasePresenter {
    /**
     * 得到增值积分退单成功信息
     *
     * @param ts
     * @throws AppException
     */
    void getCustomr4BoonOrderCreate(CreditOrderReturnMoneyDtoIn ts) throws AppException;
}
