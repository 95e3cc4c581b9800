/*
 * Paged input for one consumer's exchange details; personId is required.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CustomerIntegralExchangeDetailsDtoIn extends PageDtoIn{

	/** 消费者Id*/
	@NotNull(message = "消费者id不能为空")
	public Long personId;
}
