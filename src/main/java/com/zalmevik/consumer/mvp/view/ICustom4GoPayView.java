/*
 * Extends BaseView with one callback taking CreditOrderSaveDtoOut, the type
 * ICustom4BoonCreateOrderView also receives.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CreditOrderSaveDtoOut;

/**
 * 支付
 */

public interface ICustom4GoPayView extends BaseView {

    void getCustom4GoPay(CreditOrderSaveDtoOut dto);
}
