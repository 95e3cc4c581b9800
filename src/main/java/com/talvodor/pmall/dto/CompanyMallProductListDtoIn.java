/*
 * Paged product search input: search text, column id, role flag and company id.
 */
package com.talvodor.pmall.dto;

public class CompanyMallProductListDtoIn extends PageDtoIn {
	
	//搜索内容
	public String search;
	//专栏id
	public Long itmeId;
	//角色ID
	public String roleFlag;
	
	public Long companyId;

}
