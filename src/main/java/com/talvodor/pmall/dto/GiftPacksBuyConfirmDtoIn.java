/*
 * Confirm input where combo, shop and quantity must all be non-null; zero or negative quantities
 * still pass.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class GiftPacksBuyConfirmDtoIn extends BaseDtoIn {

	@NotNull(message="礼包套餐id不能为空")
	public Long giftBagComboId;//活动礼包套餐id
	
	@NotNull(message="店铺id不能为空")
	public Long companyId;//店铺id
	
	@NotNull(message="数量不能为空")
	public Integer quantity;//数量
}
