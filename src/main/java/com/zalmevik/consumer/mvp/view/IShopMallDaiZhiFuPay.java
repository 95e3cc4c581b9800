/*
 * Passes a CreditOrderUpSaveDtoOut to the implementer through a single callback.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CreditOrderUpSaveDtoOut;

public interface IShopMallDaiZhiFuPay extends BaseView {

    void getSHopMallDaiZhiFuPay(CreditOrderUpSaveDtoOut mCreditOrderUpSaveDtoOut);
}
