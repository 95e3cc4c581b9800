/*
 * Input accepting or refusing one authorisation request; both id and flag are required.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CustomerEmpowerHandleDtoIn extends BaseDtoIn{

	@NotNull
	public Long id;
	
	/** 操作类型（0：拒绝，1：同意）*/
	@NotNull
	public Integer flag;
}
