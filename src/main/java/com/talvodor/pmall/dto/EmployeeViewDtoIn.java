package com.talvodor.pmall.dto;

/**
 * Description
 */
public class EmployeeViewDtoIn extends PageDtoIn {
	 /** 员工id */
public Long id;

}
