/*
 * Delete request for one order; the id must be non-null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CreditOrderDeleteDtoIn extends BaseDtoIn {
	@NotNull(message = "订单id不能为空")
	public Long id;
}
