/*
 * Extends BaseView with one callback receiving a PageDtoOut page of RedPacketCreditProductDtoOut
 * items.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.RedPacketCreditProductDtoOut;

public interface IBalanceDeductionListView extends BaseView {

    void balanceDeductionList(PageDtoOut<RedPacketCreditProductDtoOut> dtoOut);

}
