/*
 * Request naming a credit product and a consumer; both ids must be non-null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CreditExpressOrderQuantityDtoIn extends BaseDtoIn {
	@NotNull(message = "商品id不能为空")
	public Long creditProductId;
	@NotNull(message = "消费者id不能为空")
	public Long personId;
}
