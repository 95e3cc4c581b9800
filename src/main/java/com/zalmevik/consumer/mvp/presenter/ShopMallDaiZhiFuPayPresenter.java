/*
 * Declares one payment action that takes a CreditOrderUpPaymentDtoIn, returns void and may throw
 * AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CreditOrderUpPaymentDtoIn;

public interface ShopMallDaiZhiFuPayPresenter extends BasePresenter{
    void getShopMallDaiZhiFuPay(CreditOrderUpPaymentDtoIn buySwitchPayDto) throws AppException;
}
