/*
 * Extends BaseView with a single callback receiving a CreditPageLayoutDtoOut layout object.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CreditPageLayoutDtoOut;

/**
 * 权益产品加载首页视图
 */

public interface ICustom4BoonHomePageView extends BaseView {
    void getCustom4BoonHomePageView(CreditPageLayoutDtoOut dto);
}
