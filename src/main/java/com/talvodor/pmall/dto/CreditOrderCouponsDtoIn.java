/*
 * Coupon lookup by order id or order number; neither field is validated.
 */
package com.talvodor.pmall.dto;

public class CreditOrderCouponsDtoIn extends BaseDtoIn{
    public Long id;//订单id
    public String sn;// 带劲宝订单号
}
