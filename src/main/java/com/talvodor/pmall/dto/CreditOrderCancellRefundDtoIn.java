/*
 * Refund-on-cancel request that names a single order by id.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CreditOrderCancellRefundDtoIn extends BaseDtoIn {
    @NotNull(message = "订单id不能为空")
    public Long id; //订单id
}
