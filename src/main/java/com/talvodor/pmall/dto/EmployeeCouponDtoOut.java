package com.talvodor.pmall.dto;

/**
 * Description
 */
public class EmployeeCouponDtoOut {
	/** id*/
	public String id;
	/** 领券码*/
	public String name;
}
