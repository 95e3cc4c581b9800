/*
 * Request carrying a coupon-claim activity id and the claiming person's id.
 */
package com.talvodor.pmall.dto;

public class SetCouponCodeDtoIn extends BaseDtoIn {

    /**
     * 领券活动id
     */
    public Long id;

    /**
     * 领券者id
     */
    public Long personId;
}
