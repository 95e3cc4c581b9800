/*
 * One consumer coupon row. Every field is a string, including the price text, which may also hold
 * a gift name.
 */
package com.talvodor.pmall.dto;

public class Activity2ConsumerCouponDtoOut {
    // 用于领取详细内容 8040
    public String id;
    // 优惠卷类型
    public String couponType;
    // 状态类型
    public String useType;
    // 优惠卷名称
    public String name;
    // 优惠卷图标
    public String couponImg;
    // 优惠卷价格和赠品名字（一个属性，不在两个字段）
    public String couponPrice;
    // 截止时间
    public String consumertime;
    // 用于领取详细内容 8040
    public String activityConsumerId;
}
