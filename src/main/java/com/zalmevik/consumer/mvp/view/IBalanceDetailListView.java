/*
 * Extends BaseView with one callback receiving a PageDtoOut page of HomeWalletDetailDtoOut
 * entries.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.HomeWalletDetailDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

public interface IBalanceDetailListView extends BaseView {

    void balanceDetailList(PageDtoOut<HomeWalletDetailDtoOut> dtoOut);

}
