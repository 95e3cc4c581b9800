/*
 * Request naming a product and a quantity, both required; neither has a range limit, so a zero or
 * negative quantity passes validation.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 编辑订单错误的时候给出提示
 */
public class CreditOrderSettlementNowDtoIn extends BaseDtoIn {
    @NotNull(message = "商品id不能为空")
    public Long productId;
    @NotNull(message = "数量不能为空")
    public Integer quantity;
}
