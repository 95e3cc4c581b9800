/*
 * Declares one void request taking a CreditOrderValidateTypeDtoIn, which may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CreditOrderValidateTypeDtoIn;

public interface LiBaoTuiKuanPresenter extends BasePresenter {
    //礼包验证
    void getLiBaoYanZheng(CreditOrderValidateTypeDtoIn creditOrderValidateTypeDtoIn) throws AppException;
}
