/*
 * Response carrying quantity and credit figures, with the product price held as a string and the
 * credit as Integer.
 */
package com.talvodor.pmall.dto;

public class CreditOrderQuantityDtoOut extends BaseDtoOut {

    /**
     * 兑换数量
     */
    public Integer quantity;

    /**
     *积分
     */
    public Integer credit;

    //商品价格
    public String productPrice;
    //使用积分
    public Integer productCredit;

}
