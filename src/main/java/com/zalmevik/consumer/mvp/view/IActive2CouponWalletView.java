/*
 * Receives one page of coupon wallet entries wrapped in the PageDtoOut container.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CouponWalletPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

public interface IActive2CouponWalletView extends BaseView {
    void active2CouponWallet(PageDtoOut<CouponWalletPageDtoOut> result);
}
