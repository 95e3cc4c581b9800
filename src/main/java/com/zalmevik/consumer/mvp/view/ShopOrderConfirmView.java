/*
 * View contract receiving a CustomerOrderConfirmDtoOut from confirmOrder and a
 * CreditOrderUpSaveDtoOut from saveOrder.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CreditOrderUpSaveDtoOut;
import com.talvodor.pmall.dto.CustomerOrderConfirmDtoOut;

public interface ShopOrderConfirmView extends BaseView {
    void confirmOrder(CustomerOrderConfirmDtoOut dtoOut);

    void saveOrder(CreditOrderUpSaveDtoOut dto);
}
