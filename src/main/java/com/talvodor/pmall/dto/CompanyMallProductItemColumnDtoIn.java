/*
 * Request holding one column id in itmeId; nothing requires it to be set.
 */
package com.talvodor.pmall.dto;

public class CompanyMallProductItemColumnDtoIn extends BaseDtoIn {
	/*
	 * 专栏ID
	 */
	public Long itmeId;
}
