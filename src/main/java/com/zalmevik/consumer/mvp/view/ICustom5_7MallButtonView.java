/*
 * Extends BaseView with one callback taking a ListDtoOut of CreditMallButtonDtoOut, delivered as a
 * list wrapper, not a page.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CreditMallButtonDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;

/**
 * 积分商城首页按钮
 */

public interface ICustom5_7MallButtonView extends BaseView {
    void getCustom5_7MallButtonView(ListDtoOut<CreditMallButtonDtoOut> dto);

}
