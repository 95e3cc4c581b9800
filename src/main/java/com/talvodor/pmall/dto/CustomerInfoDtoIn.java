/*
 * Input carrying a single customer id, with no validation annotation.
 */
package com.talvodor.pmall.dto;

public class CustomerInfoDtoIn extends BaseDtoIn{
	
	/**
	 * 客户Id/患者id
	 */
	
	public Long id;
}
