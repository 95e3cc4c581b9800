/*
 * Extends BaseView with a single callback carrying a CreditOrderQuantityDtoOut.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CreditOrderQuantityDtoOut;

/**
 * 权益产品可购买数量
 */

public interface ICustom4BoonCanBuyNumberView extends BaseView {
    void custom4CanBuyNumber(CreditOrderQuantityDtoOut dto);
}
