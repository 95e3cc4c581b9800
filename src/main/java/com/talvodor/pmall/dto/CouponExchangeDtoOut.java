package com.talvodor.pmall.dto;

import java.io.Serializable;

/**
 * 领取优惠券
 */
@SuppressWarnings("serial")
public class CouponExchangeDtoOut implements Serializable {
    /**
     * 领取方式（0：输入优惠券 1：从商店领取  ）
     */
    public String receiveCouponFlag;
    /**
     * 优惠券标题
     */
    public String couponTitle;
    /**
     * 输入优惠券
     */
    public PageDtoOut<CouponExchangePageDtoOut> pageDtoOut1 = new PageDtoOut<>();
    /**
     * 优惠券标识
     */
    public String shopNearbyFlagOut;
    /**
     * 从商店领取
     */
    public PageDtoOut<Activity2ConsumerPageDtoOut> pageDtoOut2 = new PageDtoOut<>();
}
