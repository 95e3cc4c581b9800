/*
 * Switch request with a required combo id and a city that must not be blank or whitespace.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

public class GiftPacksBuySwitchCompanyDtoIn extends BaseDtoIn {

	@NotNull(message="礼包套餐id不能为空")
	public Long giftBagComboId;//活动礼包套餐id
	
	@NotBlank(message="城市不能为空")
	public String city;//城市名
}
