/*
 * One coupon batch with its display text and a list of coupon entries. It extends no base type,
 * and the list stays null until assigned.
 */
package com.talvodor.pmall.dto;

import java.util.List;

public class ServiceCouponItemDtoOut {
    /**
     * 卡券使用说明
     */
    public String couponExplain;

    /**
     * 批次图片
     */
    public String image;

    /**
     * 批次名称
     */
    public String name;

    /**
     * 批次有效期
     */
    public String dateTime;

    /**
     * 批次价格
     */
    public String price;

    /**
     * 卡券信息
     */
    public List<EmployeeCouponDtoOut> employeeCouponDtoOuts;
}
