package com.talvodor.pmall.dto;

/**
 * 获取商品库存
 */
public class ProductStockDtoOut extends BaseDtoOut {
    //商品库存
    public String stock;
}
