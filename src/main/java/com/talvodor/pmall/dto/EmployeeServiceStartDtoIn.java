package com.talvodor.pmall.dto;

/**
 * Description
 */
public class EmployeeServiceStartDtoIn extends BaseDtoIn {
	/** 人员id */
	public Long personId;

}
