/*
 * Paged request that filters receptions by user type and company id.
 */
package com.talvodor.pmall.dto;

public class ReceptionNewsListDtoIn extends PageDtoIn {
	/**
	 * 用户类型
	 */
	public Integer userFlag;
	/**
	 * 企业id
	 */
	public Long companyId;
}
