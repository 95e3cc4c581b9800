package com.talvodor.pmall.dto;

/**
 * 派送商店分页输入dto
 */
public class CouponExchangePageDtoIn extends PageDtoIn {

    /**
     * 活动客户关联id
     */
    public Long activity2ConsumerId;
    
    /**
     * 优惠券id
     */
    public Long couponId;

    /**
     * 优惠券标识
     */
    public String shopNearbyFlagIn;
    
    /**
     * 纬度
     */
    public String latitude;
    /**
     * 经度
     */
    public String longitude;
    /**
     * 查询城市
     */
    public String city;
}
