package com.talvodor.pmall.dto;

/**
 * 会员卡商品
 *
 */
public class MemberCardProductDtoOut extends BaseDtoOut {

    /**
     * 卡id
     */
    public Long id;

    /**
     * 商品标题
     */
    public String title;
    /**
     * 商品图片
     */
    public String image;
    /**
     * 当前价格
     */
    public String currentPrice;
    /**
     * 原价
     */
    public String originalPrice;
    /**
     * 卡端价
     */
    public String setPrice;
    /**
     * 优惠类型 1 折扣 2 吨价
     */
    public int discountsType;
    /**
     * 优惠折扣
     */
    public String discount;
    /**
     * 优惠价格
     */
    public String setDiscount;
    /**
     * 是否专享 1.专享
     */
    public Integer isOffer;

}
