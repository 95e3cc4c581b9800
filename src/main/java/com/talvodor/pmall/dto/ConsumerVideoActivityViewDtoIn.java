package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 美丽活动详情视频输入dto
 */
public class ConsumerVideoActivityViewDtoIn extends BaseDtoIn {
	
	/**
	 * 参与id
	 */
	@NotNull(message = "参与id不能为空")
	public Long enrollId;
}
