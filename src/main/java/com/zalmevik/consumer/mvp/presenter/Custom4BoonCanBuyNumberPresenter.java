package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CreditOrderQuantityDtoIn;

/**
 * 增值积分产品能够购买的最大库存量Interface
 */

public interface Custom4BoonCanBuyNumberPresenter extends BasePresenter {
    /**
     * 增值积分的产品能够购买数量「加」
     * @param ts
     * @throws AppException
     */
    void getCustom4BoonCanBuyNumber(CreditOrderQuantityDtoIn ts)throws AppException;
}
