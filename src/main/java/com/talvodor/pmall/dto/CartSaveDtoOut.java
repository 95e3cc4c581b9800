/*
 * Response carrying a single Integer quantity after a cart save.
 */
package com.talvodor.pmall.dto;

public class CartSaveDtoOut extends BaseDtoOut {
    /**
     * 商品库存
     */
    public Integer quantity;
}
