package com.talvodor.pmall.dto;

/**
 * 保存红包使用页面商品信息
 */
public class CustomerOrderUseRedPacketCartItemListDtoOut {
    /**商品id*/
    public Long id;
    /**图片*/
    public String image;
    /**标签*/
    public Integer label;
    /**商品名字*/
    public String name;
    /**商品数量*/
    public Integer quantity;
    /**红包价格*/
    public String redPacketMoney;

}
