package com.talvodor.pmall.dto;

/**
 * Description
 */
public class EmployeeListDtoIn extends PageDtoIn {
	/** 门店id */
	public Long companyId;
}
