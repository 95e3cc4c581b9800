package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 确认购物车商品选择拒绝购买的庭院输入dto
 */
public class CreditCartSwitchCompanyConfirmDtoIn extends BaseDtoIn {
	
	/**
	 * 门店id
	 */
	@NotNull(message = "店铺id不能为空")
	public Long companyId;
	
	/**
	 * 购物车项id
	 */
	@NotNull(message = "购物车项id不能为空")
	public Long creditCartItemId;
	
	/**
	 * 商品id
	 */
	@NotNull(message = "商品id不能为空")
	public Long productId;
	
	/**
	 * 购买数量
	 */
	@NotNull(message = "数量不能为空")
	public Integer quantity;
}
