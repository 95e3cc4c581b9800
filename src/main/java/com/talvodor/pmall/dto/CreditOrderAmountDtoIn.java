/*
 * Request to price a credit product order; the product id and the quantity must both be non-null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CreditOrderAmountDtoIn extends BaseDtoIn {
    @NotNull(message = "积分商品id不能为空")
    public Long creditProductId; //福豆商品id
    @NotNull(message = "数量不能为空")
    public Integer quantity; //数量
}
