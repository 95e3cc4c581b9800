/*
 * Serializable consumer activity list row. The hot flag, the completed count and the total coupon
 * price are all kept as strings.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class Activity2ConsumerPageDtoOut implements Serializable{
    public String isHot;
    // 活动名称
    public String couponTitle;
    // 图片地址
    public String img;
    // 活动开始时间
    public String startDate;
    // 活动结束时间
    public String endDate;
    // 挑战人数
    public String isCompleteNum;
    public String totalCouponPrice;
    public String activity2ConsumerName;

    public String activity2ConsumerId;

}
