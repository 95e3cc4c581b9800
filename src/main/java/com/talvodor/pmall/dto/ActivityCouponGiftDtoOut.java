package com.talvodor.pmall.dto;

/**
 * All values, including amounts and counts, are strings.
 */
public class ActivityCouponGiftDtoOut {

    //产品名称
    public String productName;
    //优惠券面额
    public String giftConsumerPrice;
    //数量
    public String giftNumber;
    //单位
    public String danWei;
    //零售价格
    public String giftRetailPrice;
    //优惠券说明
    public String couponExplain;
    //优惠券图片
    public String image;
}
