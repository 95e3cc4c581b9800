/*
 * Declares one operation, active718Coupons, that takes a CreditOrderCouponsDtoIn and can throw
 * AppException; the lifecycle hooks come from BasePresenter.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CreditOrderCouponsDtoIn;

/**
 * 718活动优惠券
 */

public interface Active718CouponsPesenter extends BasePresenter {
    void active718Coupons(CreditOrderCouponsDtoIn creditOrderCouponsDtoIn) throws AppException;
}
