/*
 * Single callback taking a BaseDtoOut reply together with a HereShopListDtoOut in one call.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.HereShopListDtoOut;

public interface IMfConsumerRecommendView extends BaseView {
    void getMfConsumerRecommend(BaseDtoOut out,HereShopListDtoOut list);
}
