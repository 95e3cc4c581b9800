/*
 * Extends BaseView with a single callback taking a CreditOrderUnifiedParameterDtoOut as its only
 * argument.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CreditOrderUnifiedParameterDtoOut;

/**
 * 权益产品订单字段
 */

public interface ICustom4OrderFieldView extends BaseView {

    void getCustom4OrderFieldView(CreditOrderUnifiedParameterDtoOut dto);
}
