/*
 * Request body for changing the quantity of one cart item, which is identified by its id.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CreditCartUpdateDtoIn extends BaseDtoIn {
	@NotNull(message = "购物车项id不能为空")
	public Long id; // 购物车项id
	@NotNull(message = "商品数量不能为空")
	public Integer quantity; // 数量
}
