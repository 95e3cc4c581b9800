package com.talvodor.pmall.dto;

/**
 * Description
 */
public class EmployeePersonListDtoIn extends BaseDtoIn {
	/** 门店id */
	public Long companyId;
}
