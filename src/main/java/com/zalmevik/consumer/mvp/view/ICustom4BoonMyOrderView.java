/*
 * Extends BaseView with two separate callbacks, one taking MyOrderDtoOut and the mail-order one
 * taking MyOrderExpressDtoOut.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.MyOrderDtoOut;
import com.talvodor.pmall.dto.MyOrderExpressDtoOut;

/**
 * 权益产品我的订单
 */

public interface ICustom4BoonMyOrderView extends BaseView {
    void getCustom4BoonMyOrder(MyOrderDtoOut dto);
    void getCustom4BoonMyMailOrder(MyOrderExpressDtoOut dto);
}
