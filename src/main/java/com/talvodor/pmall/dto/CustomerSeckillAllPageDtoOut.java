package com.talvodor.pmall.dto;

/**
 * Seckill order row. Prices are Strings and credit is an Integer. isShare is 1 when no share is
 * needed and 2 when sharing is required.
 */
public class CustomerSeckillAllPageDtoOut extends BaseDtoOut {
    /**拼手快订单id*/
    public Long id;
    /**订单类型*/
    public Integer type;
    /**编号*/
    public String sn;
    /**商品名字*/
    public String productName;
    /**游戏价格*/
    public String price;
    /**商品id*/
    public Long productId;
    /**图片*/
    public String productImage;

    public String priceImage;
    /**amazon价格*/
    public String marketPrice;
    /**积分*/
    public Integer credit;
    /**活动状态*/
    public Integer orderStatus;
    /**付款编号(第三方付款接口返回)*/
    public String payNumber;
    /**付款方式*/
    public  Integer payMethod;
    /**兑换码*/
    public String exchangeSn;
    /**是否分享 1不需要分享  2需要分享*/
    public Integer isShare;

}
