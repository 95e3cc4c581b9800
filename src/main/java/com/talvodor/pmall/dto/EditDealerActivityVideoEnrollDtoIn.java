package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 视频点赞活动报名详情(门店)IN
 */
public class EditDealerActivityVideoEnrollDtoIn extends BaseDtoIn{
	/**视频点赞活动报名Id*/
	@NotNull(message = "视频点赞活动Id不能为空！")
	public Long activityVideoEnrollId;	
}
