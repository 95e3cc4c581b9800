/*
 * View contract with one callback receiving a list of CustomerOrderUseRedPacketCompanyDtoOut
 * entries.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CustomerOrderUseRedPacketCompanyDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;

public interface ShopRedGoodsListView extends BaseView {
    void getRedGoodsList(ListDtoOut<CustomerOrderUseRedPacketCompanyDtoOut> dto);
}
