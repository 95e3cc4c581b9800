/*
 * Declares one void request taking a CustomerSeckillBuyNowDtoIn, which may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CustomerSeckillBuyNowDtoIn;

public interface DohBuyPresenter extends BasePresenter {

    void goBuy(CustomerSeckillBuyNowDtoIn customerSeckillBuyNowDtoIn) throws AppException;
}
