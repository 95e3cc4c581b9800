/*
 * Receives a GenerationSnDtoOut and a CouponExchangeDtoOut through separate callbacks, and a
 * parameterless call to hide loading state.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CouponExchangeDtoOut;
import com.talvodor.pmall.dto.GenerationSnDtoOut;

public interface INearbyShopView extends BaseView {
    void GenerationSn(GenerationSnDtoOut out);
    void NearbyShop(CouponExchangeDtoOut out);
    void HideLoadingState();
}
