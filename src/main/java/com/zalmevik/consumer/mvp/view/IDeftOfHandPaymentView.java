/*
 * Callbacks for a payment result as CreditOrderUpSaveDtoOut, plus a parameterless refresh request.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CreditOrderUpSaveDtoOut;

/**
 *限时抢购接口
 */
public interface IDeftOfHandPaymentView extends BaseView{
    void deftOfHandPayment(CreditOrderUpSaveDtoOut out);
    void onRefresh();
}
