package com.talvodor.pmall.dto;

/**
 * Description
 */
public class EmployeeViewCountDtoIn extends BaseDtoIn {
	 /** 员工id */
public Long id;

}
