/*
 * Extends BaseView with one callback taking a CreditOrderSaveDtoOut, the same type
 * ICustom4GoPayView receives.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CreditOrderSaveDtoOut;

/**
 * 权益产品创建订单
 */

public interface ICustom4BoonCreateOrderView extends BaseView {
    void getCustom4BoonCreateOrderView(CreditOrderSaveDtoOut dto);
}
