/*
 * Buy-now confirmation request naming a shop, a product and a quantity; validation rejects it if
 * any of the three is null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CreditOrderBuyNowConfirmDtoIn extends BaseDtoIn {
    @NotNull(message = "店铺id不能为空")
    public Long companyId;//商家id
    @NotNull(message = "商品id不能为空")
    public Long productId;//商品id
    @NotNull(message = "数量不能为空")
    public Integer quantity;//购买数量
}
