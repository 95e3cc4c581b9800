/*
 * Extends BaseView with one callback taking a ListDtoOut of CreditMallSearchItemDtoOut rather than
 * a PageDtoOut.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CreditMallSearchItemDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;

/**
 * 积分产品搜索
 */

public interface ICustom5_7FenLeiSearchView  extends BaseView{

    void getCustom5_7FenLeiSearch(ListDtoOut<CreditMallSearchItemDtoOut> dto);

}
