/*
 * Request to check a purchase of a quantity of a credit product for a consumer; all three fields
 * must be non-null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CreditExpressOrderValidateDtoIn extends BaseDtoIn {
	@NotNull(message = "商品id不能为空")
	public Long creditProductId;
	@NotNull(message = "消费者id不能为空")
	public Long personId;
	@NotNull(message = "数量不能为空")
	public Integer quantity;
}
