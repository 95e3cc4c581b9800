package com.talvodor.pmall.dto;

/**
 * 视频点赞活动报名详情(门店)OUT
 */
public class DetailDealerActivityVideoEnrollDtoOut extends BaseDtoOut {
	/** 视频点赞活动报名Id**/
	public Long id;
	/** 视频编号**/
	public String num;
	/** 视频图片**/
	public String image;
	/** 是否能打开报名页面(0 不能,1 可以)**/
	public int openType=0;
	/** 活动状态 1表示进行中的活动 0未开始或结束的活动*/
	public int type=0;
	/** 视频点赞活动报名Id**/
	public Long activityVideoEnrollId;
	
}
