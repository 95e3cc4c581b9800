/*
 * Request carrying one company id, with no validation on it.
 */
package com.talvodor.pmall.dto;

public class CompanyContentDtoIn extends BaseDtoIn {
	//内容主键id
	public Long companyId;
}
