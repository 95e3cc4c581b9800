/*
 * Paged request input adding a single Long id, with no validation.
 */
package com.talvodor.pmall.dto;

public class CompanyPageDtoIn extends PageDtoIn  {
	/**
	 * 当前位置
	 */
	public Long id;
}
