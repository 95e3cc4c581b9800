/*
 * Passes a CreditExpressOrderPaymentQueryDtoOut to the implementer through a single callback, in
 * addition to BaseView.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CreditExpressOrderPaymentQueryDtoOut;

public interface IShopMallDaiZhiFuView extends BaseView {

    void getShopMallDaiZhiFu(CreditExpressOrderPaymentQueryDtoOut mCreditExpressOrderPaymentQueryDtoOut);
}
