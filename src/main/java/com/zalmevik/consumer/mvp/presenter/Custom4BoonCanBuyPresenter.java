/*
 * Declares one presenter call that checks, after submission, whether a credit product can be
 * exchanged.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CreditOrderValidateDtoIn;

public interface Custom4BoonCanBuyPresenter extends BasePresenter {
    /**
     * 增值积分产品是否可以兑换（提交后）
     * @param ts
     * @throws AppException
     */
    void getCustom4BoonCanbuy(CreditOrderValidateDtoIn ts)throws AppException;
}
