/*
 * Extends BaseView with one callback whose argument is a PageDtoOut wrapper of
 * CreditOrderPageDtoOut rows.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CreditOrderPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

/**
 * 权益产品订单列表
 */

public interface ICustom4BoonOrderListView  extends BaseView {

    void custom4OrderList(PageDtoOut<CreditOrderPageDtoOut> dto);

}
