/*
 * One shop ranking row; ranking and customer count are Integers here, while giveIntegral stays a
 * String.
 */
package com.talvodor.pmall.dto;

public class ShopRankingListDtoOut {
    /**
     * id
     */
    public Long companyId;
    /**
     * 店铺名字
     */
    public String shopName;
    /**
     * 图片
     */
    public String listImage;
    /**
     * 客户数量
     */
    public Integer customerNumber;
    /**
     * 排行
     */
    public Integer ranking;
    /**
     * 赠送积分
     */
    public String giveIntegral;
}
