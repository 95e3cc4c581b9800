package com.talvodor.pmall.dto;

/**
 * @describe :(优惠券产品出参)
 */
public class BackProductPriceDtoOut extends BaseDtoOut {
    /**
     * 性能
     **/
    public String performance;
    /**
     * 数量
     **/
    public String number;
    /**
     * 折扣
     **/
    public String discount;
    /**
     * 折后价格
     **/
    public String discountPrice;
    /**
     * 产品图片
     **/
    public String productImage;
    /**
     * 产品名称
     **/
    public String productName;
    /** 价格类型 1 原价 2 特价**/
    public String priceType;
    /** 价格类型描述 原价 特价**/
    public String priceTypeDescribe;
    /**
     * Like the other amounts here, price is a String. priceType "1" pairs with 原价 and "2" with 特价
     * in priceTypeDescribe.
     */
    public String price;
}
