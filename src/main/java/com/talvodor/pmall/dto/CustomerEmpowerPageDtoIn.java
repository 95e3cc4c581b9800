/*
 * Paged input listing authorisation requests for one required consumer.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CustomerEmpowerPageDtoIn extends PageDtoIn{

	/** 消费者Id*/
	@NotNull
	public Long personId;
}
