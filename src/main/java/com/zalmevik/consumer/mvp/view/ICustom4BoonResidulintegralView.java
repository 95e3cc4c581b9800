/*
 * Extends BaseView with a single callback receiving a CreditViewDtoOut as its argument.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CreditViewDtoOut;

/**
 * 获取权益产品剩余积分详情视图
 */

public interface ICustom4BoonResidulintegralView extends BaseView {
    void getCustom4BoonResidulintegral(CreditViewDtoOut dto);

}
