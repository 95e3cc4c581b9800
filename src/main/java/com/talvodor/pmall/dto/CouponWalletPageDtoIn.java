package com.talvodor.pmall.dto;

/**
 * 我的卡包分页输入dto
 */
public class CouponWalletPageDtoIn extends PageDtoIn{

	/**
	 * 标识 0：活动优惠券 1:现金券
	 */
	public Integer flag;
	
	/**
	 * 个人id
	 */
	public Long personId;
}
