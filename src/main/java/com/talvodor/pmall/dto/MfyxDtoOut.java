/*
 * Advertising block with a title, an image and a list of categorised product groups.
 */
package com.talvodor.pmall.dto;

public class MfyxDtoOut extends BaseDtoOut {

    /**
     * 广告主题
     */
    public String title;

    /**
     * 广告图
     */
    public String image;

    /**
     * 商品列表
     */
    public ListDtoOut<MfyxListDtoOut> listDtoOut = new ListDtoOut<MfyxListDtoOut>();
}
