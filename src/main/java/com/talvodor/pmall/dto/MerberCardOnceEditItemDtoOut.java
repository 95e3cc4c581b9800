package com.talvodor.pmall.dto;

/**
 * 规则编辑dto
 *
 */
public class MerberCardOnceEditItemDtoOut extends BaseDtoIn {

    /**
     * 规则id
     */
    public Long id;

    /**
     * 商品id
     */
    public Long productId;

    /**
     * 商品名称
     */
    public String title;

    /**
     * 商品名称
     */
    public String name;

    /**
     * 商品价格
     */
    public String price;

    /**
     * 随机随赠张数
     */
    public Integer number;
}
