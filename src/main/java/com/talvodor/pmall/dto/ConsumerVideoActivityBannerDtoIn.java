package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 美丽晒广告图输入dto
 */
public class ConsumerVideoActivityBannerDtoIn extends BaseDtoIn {
	
	/**
	 * 活动视频id
	 */
	@NotNull(message = "活动视频id不能为空")
	public Long activityVideoId;
}
