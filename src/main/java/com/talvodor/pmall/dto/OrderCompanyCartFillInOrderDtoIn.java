/*
 * Request to fill in an order from the cart, identified by dealer id and product category, both
 * required non-null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class OrderCompanyCartFillInOrderDtoIn extends BaseDtoIn {
    /**
    * 经销商id
    * */
    @NotNull(message = "经销商id不能为空")
    public Long companyId;

    /**
    * 商品类型
    * */
    @NotNull(message = "商品类型不能为空")
    public Integer productCategory;
}
