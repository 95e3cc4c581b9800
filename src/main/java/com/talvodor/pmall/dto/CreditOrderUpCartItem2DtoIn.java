/*
 * Cart line for the second order-save request; product and quantity are required, while company id
 * and red packet amount are optional.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

public class CreditOrderUpCartItem2DtoIn implements Serializable {

    /**
     * 公司id
     */
    public Long companyId;

    /**
     * 商品id
     */
    @NotNull(message = "商品id不能为空")
    public Long productId;

    /**
     * 数量
     */
    @NotNull(message = "数量不能为空")
    public Integer quantity;

    //红包金额
    public String redPacketMoney;
}
