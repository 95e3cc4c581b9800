/*
 * Payment request keyed by payment number and order type.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CreditOrderUpPaymentDtoIn extends BaseDtoIn {

    /**
     * NotNull still lets an empty or blank sn through.
     */
    @NotNull(message = "支付单号不能为空")
    public String sn;

    @NotNull(message = "订单类型不能为空")
    public Integer type;


}
