/*
 * Request for a consumer activity view, scoped by activity, user and coupon ids.
 */
package com.talvodor.pmall.dto;

public class Activity2ConsumerViewDtoIn extends BaseDtoIn {
    public Long activityId;

    /**
     * 用户id
     */
    public Long companyId;

    public Long couponId;

}
