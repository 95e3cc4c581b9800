/*
 * Extends BaseView with one callback taking a CreditOrderCouponsDtoOut result.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CreditOrderCouponsDtoOut;

public interface IActive718CouponsView extends BaseView {

    void active718Coupons(CreditOrderCouponsDtoOut couponsDtoOut);

}
