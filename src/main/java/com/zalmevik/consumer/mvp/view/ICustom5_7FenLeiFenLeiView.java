/*
 * Extends BaseView with one callback taking a ListDtoOut of CreditMallTypeDtoOut, a list wrapper
 * rather than a page.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CreditMallTypeDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;

/**
 * 积分产品分类
 */

public interface ICustom5_7FenLeiFenLeiView extends BaseView {
    void getCustom5_7FenLeiFenLei(ListDtoOut<CreditMallTypeDtoOut> dto);

}
