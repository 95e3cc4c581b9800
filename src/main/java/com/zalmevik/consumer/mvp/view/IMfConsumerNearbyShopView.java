/*
 * Receives nearby shops as a plain List of HereShopListDtoOut items.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.HereShopListDtoOut;

import java.util.List;

public interface IMfConsumerNearbyShopView extends BaseView {
    void getMfConsumerNearbyShop(List<HereShopListDtoOut> out);
}
