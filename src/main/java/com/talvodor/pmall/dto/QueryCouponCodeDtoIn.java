/*
 * Coupon lookup request: coupon and wallet ids, the shop id, and the customer and the guide, each
 * by name and id. No field carries validation, so any of them may be null.
 */
package com.talvodor.pmall.dto;

public class QueryCouponCodeDtoIn extends BaseDtoIn {

    /**
     * 优惠券id
     */
    public Long couponId;

    /**
     * 钱包id
     */
    public Long couponWalletId;

    /**
     * 公司id
     */
    public Long companyId;

    /**
     * 用户姓名
     */
    public String personName;

    /**
     * 用户id
     */
    public Long personId;

    /**
     * 导医姓名
     */
    public String waiterName;

    /**
     * 导医id
     */
    public Long waiterId;
}
