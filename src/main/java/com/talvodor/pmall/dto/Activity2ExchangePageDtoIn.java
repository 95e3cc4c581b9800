package com.talvodor.pmall.dto;

/**
 * Paged request for a shop's exchange records, filtered by dealer, activity, enrollment and coupon
 * type.
 */
public class Activity2ExchangePageDtoIn extends PageDtoIn {
    /**
     * 店铺id shopId
     */

    public Long shopId;

    /**
     * 经销商id dealerId
     */
    public Long dealerId;
    /**
     * 活动id
     */
    public Long activity2CompanyId;

    /**
     * 消费者报名 1  经销商报名 0
     */
    public String companyFlag;
    /**
     * 报名类型
     */
    public String enrollType;
    /**
     * 优惠券类型
     */
    public String couponType;
}
