/*
 * One coupon in a receivable list: id, title, price, validity dates, description, type and image.
 * It implements Serializable directly instead of extending BaseDtoOut, and every field, price and
 * dates included, is a String.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class ReceiveCouponsDtoOut implements Serializable {

    /**
     * 优惠券id
     */
    public String id;
    /**
     * 优惠券名称
     */
    public String couponTitle;
    /**
     * 优惠券价格
     */
    public String couponPrice;
    /**
     * 优惠券开始时间
     */
    public String couponStartDate;
    /**
     * 优惠券结束时间
     */
    public String couponEndDate;
    /**
     * 优惠券说明
     */
    public String couponExplain;
    /**
     * 优惠券类型
     */
    public String couponType;
    /**
     * 优惠券项目图片
     */
    public String couponImg;



}
