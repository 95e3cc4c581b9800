/*
 * One exchange row with a coupon title and count, plus enrollment and coupon ids as strings.
 */
package com.talvodor.pmall.dto;

public class Activity2ExchangePageDtoOut {

    /**
     * 优惠券标题
     */
    public String couponTitle;

    /**
     * 兑换数量
     */
    public String activity2ExchangeNum;

    public String activity2EnrollId;

    public String activity2CouponId;

}
