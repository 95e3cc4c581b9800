/*
 * Passes two separate results to the implementer: orderConfirmNew takes a
 * CustomerOrderConfirmDtoOut and orderSaveNew takes a CreditOrderUpSaveDtoOut.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CreditOrderUpSaveDtoOut;
import com.talvodor.pmall.dto.CustomerOrderConfirmDtoOut;

public interface IOrderConfirmNewView extends BaseView {

    void orderConfirmNew(CustomerOrderConfirmDtoOut mCustomerOrderConfirmDtoOut);

    void orderSaveNew(CreditOrderUpSaveDtoOut mCreditOrderUpSaveDtoOut);
}
