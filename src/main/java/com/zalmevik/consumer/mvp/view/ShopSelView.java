/*
 * View contract with one callback receiving a list of CreditCartSwitchCompanyDtoOut entries.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CreditCartSwitchCompanyDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;

public interface ShopSelView extends BaseView {
    void getShopList(ListDtoOut<CreditCartSwitchCompanyDtoOut> dtoOut);
}
