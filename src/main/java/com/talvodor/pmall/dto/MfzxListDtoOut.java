/*
 * Same shape as MfyxListDtoOut without the id: title, image, a show flag defaulting to 0 and a
 * product list that starts empty.
 */
package com.talvodor.pmall.dto;

public class MfzxListDtoOut extends BaseDtoOut {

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
