/*
 * Extends BaseView with one callback receiving a single CreditOrderViewDtoOut, not a paged result.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CreditOrderViewDtoOut;

/**
 * 获取权益产品订单详情
 */

public interface ICustom4BoonOrderDetailsView extends BaseView {
    void getCustom4BoonOrderDetails(CreditOrderViewDtoOut dto);

}
