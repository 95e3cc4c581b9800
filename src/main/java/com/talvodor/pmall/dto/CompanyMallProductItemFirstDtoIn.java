package com.talvodor.pmall.dto;

/**
 * 	文章列表接口入参
 *
 */
public class CompanyMallProductItemFirstDtoIn extends BaseDtoIn {

	/**
	 * 店铺ID 
	 */
	public Long companyId;
}
