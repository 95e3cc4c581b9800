/*
 * Declares one payment query that takes a CreditExpressOrderPaymentQueryDtoIn, returns void and
 * may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CreditExpressOrderPaymentQueryDtoIn;

public interface ShopMallDaiZhiFuPresenter extends BasePresenter{
    void getShopMallDaiZhiFu(CreditExpressOrderPaymentQueryDtoIn creditExpressOrderPaymentQueryDtoIn) throws AppException;
}
