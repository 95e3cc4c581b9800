/*
 * Extends BaseView with one callback whose result is only a generic BaseDtoOut.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;

/**
 * 权益产品是否可购买
 */

public interface ICustom4BoonCanBuyView  extends BaseView {

    void custom4BoonCanBuy(BaseDtoOut dto);
}
