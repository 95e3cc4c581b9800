/*
 * Response holding the claimed coupon's code string and its description text.
 */
package com.talvodor.pmall.dto;

public class SetCouponCodeDtoOut extends BaseDtoOut {

    /**
     * 优惠券码
     */
    public String myCode;

    /**
     * 优惠券描述
     */
    public String content;
}
