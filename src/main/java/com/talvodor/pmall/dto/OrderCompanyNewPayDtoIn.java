/*
 * Request to pay an order with a chosen payment type; both the order id and payType must be
 * non-null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class OrderCompanyNewPayDtoIn extends BaseDtoIn {

    /**
    * 订单id
    * */
    @NotNull(message = "订单id不能为空")
    public Long id;
    /**
    * 支付类型（0信用管理 4微信）
    * */
    @NotNull(message = "支付类型不能为空")
    public Integer payType;
}
