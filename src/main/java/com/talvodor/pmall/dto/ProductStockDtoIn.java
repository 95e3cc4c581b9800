package com.talvodor.pmall.dto;

/**
 * 获取商品库存
 */
public class ProductStockDtoIn extends BaseDtoIn {
    //商品ID
    public Long productId;
}
