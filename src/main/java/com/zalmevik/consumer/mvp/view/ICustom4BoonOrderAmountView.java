/*
 * Extends BaseView with one callback receiving a CreditOrderAmountDtoOut as its only argument.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CreditOrderAmountDtoOut;

/**
 * 获取权益产品订单金额视图
 */

public interface ICustom4BoonOrderAmountView extends BaseView {
    void getCustom4BoonOrderAmount(CreditOrderAmountDtoOut dto);

}
