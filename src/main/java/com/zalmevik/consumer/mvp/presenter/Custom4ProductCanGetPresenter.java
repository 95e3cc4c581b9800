/*
 * Presenter contract extending BasePresenter. It has one void call taking a
 * CreditExpressOrderValidateDtoIn that may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CreditExpressOrderValidateDtoIn;

/**
 *  兑换判断当前是否能购买API  请求
 */

public interface Custom4ProductCanGetPresenter extends BasePresenter {

    public void productCanGet(CreditExpressOrderValidateDtoIn creditExpressOrderValidateDtoIn) throws AppException;
}
