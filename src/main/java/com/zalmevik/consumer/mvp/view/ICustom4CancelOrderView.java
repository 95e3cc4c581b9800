/*
 * Extends BaseView with one callback taking a generic BaseDtoOut.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;

/**
 * 取消权益产品订单
 */

public interface ICustom4CancelOrderView extends BaseView {
    void getCustom4CancelOrderView(BaseDtoOut dto);

}
