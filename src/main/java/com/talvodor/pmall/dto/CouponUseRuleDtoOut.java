package com.talvodor.pmall.dto;

/**
 * 个人获取优惠券使用规则输出dto
 */
public class CouponUseRuleDtoOut extends BaseDtoOut {

	
	/**
	 * 优惠券使用规则
	 */
	public String rule;
}
