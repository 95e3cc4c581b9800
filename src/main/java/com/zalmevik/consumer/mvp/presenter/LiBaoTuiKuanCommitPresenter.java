/*
 * Declares one void request taking a CreditOrderReturnMoneyDtoIn, which may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CreditOrderReturnMoneyDtoIn;

public interface LiBaoTuiKuanCommitPresenter extends BasePresenter {
    //礼包退款
    void getLiBaoTuiKuan(CreditOrderReturnMoneyDtoIn creditOrderReturnMoneyDtoIn) throws AppException;
}
