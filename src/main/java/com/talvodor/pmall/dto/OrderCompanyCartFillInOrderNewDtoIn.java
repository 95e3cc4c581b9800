/*
 * Variant of the fill-in-order request that also accepts a delivery address id; unlike the other
 * two fields, that id has no @NotNull and may be omitted.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class OrderCompanyCartFillInOrderNewDtoIn extends BaseDtoIn {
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

    /**
    * 收货地址id
    * */
    public Long deliveredAddressId;
}
