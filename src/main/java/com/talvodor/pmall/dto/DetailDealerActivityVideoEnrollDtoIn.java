package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 视频点赞活动报名详情IN
 */
public class DetailDealerActivityVideoEnrollDtoIn extends BaseDtoIn{
	/**视频点赞活动Id*/
	@NotNull(message = "视频点赞活动Id不能为空！")
	public Long activityVideoId;	
	/**门店Id*/
	@NotNull(message = "店铺Id不能为空！")
	public Long companyId;	
}
