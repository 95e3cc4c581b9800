/*
 * Request for a cart amount adequacy check, naming a dealer, a product category and a delivery
 * address; each of the three ids must be non-null under @NotNull.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class OrderCompanyCartAmountVerificationDtoIn extends BaseDtoIn {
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
     * 收货地址ID
     * */
    @NotNull(message = "收货地址id不能为空")
    public Long deliveredAddressId;
}
