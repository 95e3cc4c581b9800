/*
 * Request asking whether a shop and product category may go on in the cart; both values are
 * mandatory under @NotNull.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class OrderCompanyCartCheckCompanyDtoIn extends BaseDtoIn {
    /**
    * 店铺ID
    * */
    @NotNull(message = "店铺id不能为空")
    public Long companyId;

    /**
    * 商品类型
    * */
    @NotNull(message = "商品类型不能为空")
    public Integer productCategory;
}
