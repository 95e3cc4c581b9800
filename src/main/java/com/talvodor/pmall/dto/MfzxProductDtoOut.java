/*
 * Product card data for listings, holding titles, ids, prices, image, sales count and share
 * rewards, with every value carried as a string.
 */
package com.talvodor.pmall.dto;

/**
 * Three prices sit side by side: the struck-through market price, the normal price and the seckill
 * price, with credit and seckillCredit as the matching share rewards; openType 0 means WeChat, 1
 * app and 2 web.
 */
public class MfzxProductDtoOut extends BaseDtoOut {

    /**
     * 商品标题
     */
    public String title;

    /**
     * 商品ID
     */
    public String id;

    /**
     * 商品所属商家ID
     */
    public String companyId;

    /**
     * 商品划线价格
     */
    public String marketPrice;

    /**
     * 商品正常价格
     */
    public String price;

    /**
     * 商品秒杀价格
     */
    public String seckillPrice;

    /**
     * 商品图片
     */
    public String listImage;

    /**
     * 已购销量
     */
    public String quantitySold;

    /**
     * 分享赚积分
     */
    public String credit;

    /**
     * 秒杀价分享赚积分
     */
    public String seckillCredit;

    /**
     * 0微信 1APP 2WEB
     */
    public String openType;

    /**
     * 分享赚钱包
     */
    public String walletPrice;

}
