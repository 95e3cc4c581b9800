/*
 * One gift list row: stock and sent-out counts, unit and purchase type, all as strings. It also
 * carries the coupon, gift and enrollment ids as string values for follow-up requests.
 */
package com.talvodor.pmall.dto;

public class Activity2CompanyGiftListDtoOut extends BaseDtoOut {

    /**
     * 商品id
     */
    public String activity2CompanyGiftId;
    /**
     * 图标
     */
    public String image;
    /**
     * 商品名称
     */
    public String productName;
    /**
     * 库存
     */
    public String giftStock;
    /**
     * 送出数量
     */
    public String sendOut;
    /**
     * 购买类型
     */
    public String purchasesType;
    /**
     * 单位
     */
    public String unit;


    /**
     * 用于接口 8040 传值
     */
    public String activity2CouponId;


    public String activity2GiftId;

    public String activity2EnrollId;
}
