package com.talvodor.pmall.dto;

/**
 * 我的卡包分页输出dto
 */
public class CouponWalletPageDtoOut extends BaseDtoOut {

	/**
	 * id
	 */
	public Long id;
	
	/**
	 * 优惠券id
	 */
	public Long couponId;
	
	/**
	 * 关联id
	 */
	public Long activityConsumerId;
	
	/**
	 * 优惠券类型
	 */
	public Integer couponType;
	
	/**
	 * 图片
	 */
	public String couponImg;
	
	/**
	 * 券面额
	 */
	public String couponPrice;
	
	/**
	 * 简介
	 */
	public String intro;
	
	/**
	 * 列表宣言
	 */
	public String listSlogan;
	
	/**
	 * 开始时间
	 */
	public String couponStartDate;
	
	/**
	 * 结束时间
	 */
	public String couponEndDate;
	
	/**
	 * 状态 0：正常 1:核销
	 */
	public Integer useState;
}
