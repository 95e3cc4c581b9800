/*
 * Single callback that delivers a CustomerSeckillBuyNowDtoOut result to its screen.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CustomerSeckillBuyNowDtoOut;

public interface DohBuyView extends BaseView {
    void goBuy(CustomerSeckillBuyNowDtoOut result);
}
