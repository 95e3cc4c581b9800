/*
 * Category group with its own product list; isShow defaults to 0 and listDtoOut starts empty, so a
 * group that is never filled carries no products.
 */
package com.talvodor.pmall.dto;

public class MfyxListDtoOut extends BaseDtoOut {

    /**
     * 一级分类id
     */
    public String id;
    /**
     * 分类名称
     */
    public String title;

    /**
     * 图片
     */
    public String image;

    /**
     * 是否显示该栏目
     */
    public int isShow = 0;

    /**
     * 商品列表
     */
    public ListDtoOut<MfzxProductDtoOut> listDtoOut = new ListDtoOut<MfzxProductDtoOut>();
}
