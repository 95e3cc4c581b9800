package com.talvodor.pmall.dto;

/**
 * Buy-now page data. Prices and distance are Strings. credit, quantity, usefulLife and maxQuantity
 * are Integers and may be null.
 */
public class CustomerSeckillBuyNowDtoOut extends BaseDtoOut {
    /**拼手快活动id*/
    public Long seckillId;
    /**商品id*/
    public Long productId;
    /**商品名字*/
    public String productName;
    /**商品图片*/
    public String image;
    /**商品市场价*/
    public String marketPrice;
    /**商品拼手快价格*/
    public String price;
    /**商品积分*/
    public Integer credit;
    /**商品数量*/
    public Integer quantity;
    /**商品使用功能*/
    public String useFunction;
    /**商品属性*/
    public String productAttribute;
    /**商品有效期*/
    public Integer usefulLife;
    /**类型*/
    public Integer type;
    /**公司id*/
    public Long companyId;
    /**公司名字*/
    public String companyName;
    /**该用户是否为该公司的经销商*/
    public Integer isCompany;
    /**城市*/
    public String city;
    /**公司距离*/
    public String distance;
    /**商品剩余数量*/
    public Integer maxQuantity;
}
