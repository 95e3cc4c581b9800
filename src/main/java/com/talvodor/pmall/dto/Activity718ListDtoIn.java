/*
 * Query input in which type is required and personId is optional.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class Activity718ListDtoIn extends BaseDtoIn {
	
	@NotNull
	public Integer type;	
	public Long  personId;

}
