/*
 * Declares balanceDeductionList, which takes a RedPacketCreditProductDtoIn and may throw
 * AppException; the lifecycle hooks come from BasePresenter.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.RedPacketCreditProductDtoIn;

public interface BalanceDeductionListPresenter extends BasePresenter{
    void  balanceDeductionList(RedPacketCreditProductDtoIn redPacketCreditProductDtoIn) throws AppException;
}
