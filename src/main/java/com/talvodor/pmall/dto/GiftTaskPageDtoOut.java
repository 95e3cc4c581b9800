package com.talvodor.pmall.dto;

/**
 * Page row; not a BaseDtoOut, unlike the single-item explain response.
 */
public class GiftTaskPageDtoOut {
	public String fullName;//产品名
	public Integer number;//可领取代金券数量
	public Long activityTaskOnceId;//动作id
	public String criteriaTagline;//套餐信息
	public Integer criteriaNumber;//体验金额
	public String voucherExplain;//券类
	public Integer isComplete;//是否评论
	public Integer isReceive;//是否领取
	public Long productId;//产品id
	public String image;
	public Long activityTaskId;//活动状态id
}
