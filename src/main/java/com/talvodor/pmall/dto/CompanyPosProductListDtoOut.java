package com.talvodor.pmall.dto;

/**
 * One product row; every value, price included, travels as a string.
 */
public class CompanyPosProductListDtoOut extends BaseDtoOut {

    // String 商品id
    public String productId;

    // String 商品名称
    public String title;

    // String 商品价钱
    public String price;

    // String 商品编码
    public String code;

    // String 商品图片
    public String image;

    // String 商品特卖(0否，1是)
    public String isOffer;

    // String 商品是否停销（1：是）
    public String isStop;

    /**
     * Display name of the product's category.
     */
    public String categoryName;

    /**
     * Defaults to "0" unless the server sets it.
     */
    public String xuanzhong = "0";

    // 商品分类id
    public String categoryId;
    // 商品名称
    public String name;
    // 父级分类id
    public String fuId;
    // 父类分类名称
    public String fuName;
}
