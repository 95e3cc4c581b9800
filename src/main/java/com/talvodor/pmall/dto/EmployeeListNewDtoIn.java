package com.talvodor.pmall.dto;

/**
 * Description
 */
public class EmployeeListNewDtoIn extends BaseDtoIn {
	/** 门店id */
	public Long companyId;
}
