/*
 * Request to pay an existing cart order, identified by a required non-null order id.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class OrderCompanyCartPayDtoIn extends BaseDtoIn {

    /**
    * 订单id
    * */
    @NotNull(message = "订单id不能为空")
    public Long id;
}
