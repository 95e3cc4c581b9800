/*
 * Presenter contract extending BasePresenter. It has one void call taking a
 * CreditExpressOrderQuantityDtoIn, and failure is signalled by AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CreditExpressOrderQuantityDtoIn;

/**
 *验证商品还能购买多少   请求Api
 */

public interface Custom4ProductCanBuyNumberPresenter extends BasePresenter {

    public void productCanBuyNumber(CreditExpressOrderQuantityDtoIn creditExpressOrderQuantityDtoIn) throws AppException;
}
