/*
 * Purchase save input; all five fields are required once validated.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

public class GiftPacksBuySaveDtoIn extends BaseDtoIn {

	@NotNull(message="礼包套餐id不能为空")
	public Long giftBagComboId;//活动礼包套餐id
	
	@NotNull(message="店铺id不能为空")
	public Long companyId;//店铺id
	
	/**
	 * Only non-null is checked, so values other than 1 or 2 still pass validation.
	 */
	@NotNull(message="支付方式不能为空")
	public Integer payMethod;//支付方式.1微信，2余额
	
	@NotNull(message="数量不能为空")
	public Integer quantity;//数量
	
	@NotBlank(message="金额不能为空")
	public String totalAmount;//支付金额
}
