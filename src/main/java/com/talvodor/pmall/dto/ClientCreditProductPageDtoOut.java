package com.talvodor.pmall.dto;

/**
 * 积分商城首页活动列表接口出参
 *
 */
public class ClientCreditProductPageDtoOut extends BaseDtoOut {
    /**
     * 优惠券id
     */
    public Long id;
    /**
     * 优惠券标题
     */
    public String title;
    /**
     * 优惠券链接
     */
    public String wapUrl;
    /**
     * 十字图片
     */
    public String listImage;
    /**
     *优惠券类型（现金或物品）
     */
    public  int type = 0;
    /**
     *活动类型（秒杀）
     */
    public  int secKillType = 0;
    /**
     *已售
     */
    public  int quantitySold = 0;
    /**
     * 兑换所需积分
     */
    public  int credit;
    /**
     * 面交或支付金额
     */
    public String priceString;
    /**
     * 积分钱包数额
     */
    public String walletPrice;
    /**
     * 原价（划线价）
     */
    public String marketPriceString;
}
