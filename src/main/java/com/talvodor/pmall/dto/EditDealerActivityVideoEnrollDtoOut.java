package com.talvodor.pmall.dto;

/**
 * 视频点赞活动报名详情(门店)OUT
 */
public class EditDealerActivityVideoEnrollDtoOut extends BaseDtoOut {
	/** 视频点赞活动Id**/
	public Long activityVideoId;
	/** 门店Id*/
	public Long companyId;
	/** 视频标题**/
	public String title;
	/** 视频封面图地址**/
	public String image;
	/** 视频Id**/
	public String videoId;
	/** 视频介绍**/
	public String introduce;
	/** 奖品规则**/
	public String prizeRule;
	/** 奖品图片地址**/
	public String prizeImage;
	/** 审核状态 0未审核、1通过、2未通过**/
	public int audit=0;
	/** 审核时间**/
	public String auditDateString;
	/** 审核人名称**/
	public String auditPersonName;
	/** 是否领取。 0否、1是**/
	public Integer isPrize;
}
