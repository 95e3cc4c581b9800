/*
 * Pairs active2CouponWallet and active2CouponWalletPage, which take the same CouponWalletPageDtoIn
 * type, so one request type serves both calls; either may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CouponWalletPageDtoIn;

/**
 * 活动二优惠券
 */

public interface Active2CouponWalletPresenter extends BasePresenter {
    void active2CouponWallet(CouponWalletPageDtoIn couponWalletPageDtoIn) throws AppException;

    void active2CouponWalletPage(CouponWalletPageDtoIn couponWalletPageDtoIn) throws AppException;

}
