package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 前台个人用户点赞输入dto
 */
public class ConsumerVideoActivityPraiseDtoIn extends BaseDtoIn {
	
	/**
	 * 参与id
	 */
	@NotNull(message = "参与id不能为空")
	public Long enrollId;
}
