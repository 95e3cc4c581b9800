/*
 * Output for one product. Stock, price and view count are all carried as Strings, so callers must
 * parse them before doing any arithmetic.
 */
package com.talvodor.pmall.dto;

public class ProductContentDtoOut extends BaseDtoOut{
    /**
     * 商品标识
     */
    public String flag;
    /**
     * 商品id
     */
    public String id;
    /**
     * 商品名
     */
    public String name;
    /**
     * 商品库存
     */
    public String stock;
    /**
     * 商品图片
     */
    public String image;
    /**
     * 商品价格
     */
    public String price;
    /**
     * 商品浏览量
     */
    public String disCount;
}
