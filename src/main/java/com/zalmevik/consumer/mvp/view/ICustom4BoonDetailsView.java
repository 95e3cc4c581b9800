/*
 * Extends BaseView with a single callback delivering one CreditProductDtoOut rather than a page or
 * list.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CreditProductDtoOut;

/**
 * 获取权益产品详情
 */

public interface ICustom4BoonDetailsView extends BaseView {
    void getCustom4BooneDetails(CreditProductDtoOut dto);

}
