/*
 * Declares one settlement action that takes a CreditOrderSettlementNowDtoIn, returns nothing and
 * may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CreditOrderSettlementNowDtoIn;

public interface OrderSettlementNewPresenter extends BasePresenter{
    void orderSettlementNew(CreditOrderSettlementNowDtoIn dtoIn) throws AppException;
}
