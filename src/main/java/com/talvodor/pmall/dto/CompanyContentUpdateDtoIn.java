/*
 * Request pairing a company id with content text, neither one validated.
 */
package com.talvodor.pmall.dto;

public class CompanyContentUpdateDtoIn extends BaseDtoIn {
	//内容主键id
	public Long companyId;
	
	public String content;
}
