package com.talvodor.pmall.dto;

/**
 * 商品信息
 */
public class CustomerSeckillConfirmItemListDtoOut {

    /**拼手快活动id*/
    public Long seckillId;
    /**商品数量*/
    public Integer quantity;
    /**商品名称*/
    public String name;
    /**商品图片*/
    public String image;
    /**商品活动价*/
    public String price;
    /**吧啦值*/
    public Integer credit;
    /**商品原价格*/
    public String walletPrice;
    /**商品标签*/
    public Integer label;
    /**商品类型*/
    public Integer type;
}
