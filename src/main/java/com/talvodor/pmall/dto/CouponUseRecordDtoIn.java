package com.talvodor.pmall.dto;

/**
 * 个人获取项目优惠券使用记录输入dto
 */
public class CouponUseRecordDtoIn extends BaseDtoIn {

	/**
	 * 个人id
	 */
	public Long personId;

	/**
	 * 项目优惠券id
	 */
	public Long couponId;
}
