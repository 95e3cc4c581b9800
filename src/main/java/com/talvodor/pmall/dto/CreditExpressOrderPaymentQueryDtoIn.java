/*
 * Payment query request; validation rejects it unless both the order id and the order type are
 * non-null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CreditExpressOrderPaymentQueryDtoIn extends BaseDtoIn {
	@NotNull(message = "订单id不能为空")
	public Long id;
	@NotNull(message = "订单类型不能为空")
	public Integer type;
}
