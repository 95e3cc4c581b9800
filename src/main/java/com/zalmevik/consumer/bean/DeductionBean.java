package com.zalmevik.consumer.bean;

/**Purpose:抵扣的支付方式 <br>*/

public class DeductionBean {
    /** 支付方式：
     * C0001 信用
     * C0002 优惠券
     * C0003 积分*/
    public String type;
    /**
     * The amount is kept as a String; parse it before doing arithmetic.
     */
    public String deduction;
}
