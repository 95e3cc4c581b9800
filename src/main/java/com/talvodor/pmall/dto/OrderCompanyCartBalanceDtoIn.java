/*
 * Request naming only the delivery address whose cart balance is queried; that id must be
 * non-null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class OrderCompanyCartBalanceDtoIn extends BaseDtoIn {
    /**
    * 收货地址ID
    * */
    @NotNull(message = "收货地址id不能为空")
    public Long deliveredAddressId;

}
