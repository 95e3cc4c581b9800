package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 购物车商品选择拒绝购买的庭院输入dto
 */
public class CreditCartSwitchCompanyDtoIn extends BaseDtoIn {
	
	/**
	 * 商品id
	 */
	@NotNull(message = "商品id不能为空")
	public Long productId;
	
	/**
	 * 城市
	 */
	@NotBlank(message = "城市不能为空")
	public String city;
}
