package com.talvodor.pmall.dto;

import java.util.List;

/**
 * 个人获取项目优惠券使用记录输出dto
 */
public class CouponUseRecordDtoOut extends BaseDtoOut {

	/**
	 * 项目优惠券类型 0：项目类  1：体验类  2：服务类
	 */
	public Integer couponType;

	/**
	 * 活动名称
	 */
	public String activityName;

	/**
	 * 优惠券名称
	 */
	public String couponTitle;

	/**
	 * 产品名称
	 */
	public String productName;

	/**
	 * 赠送的次数
	 */
	public Integer giftNumber;

	/**
	 * 使用记录列表
	 */
	public List<BeauticianDtoOut> list;

	/**
	 * 门店名称
	 */
	public String companyName;

	/**
	 * 优惠券核验时间
	 */
	public String createDate;
}
