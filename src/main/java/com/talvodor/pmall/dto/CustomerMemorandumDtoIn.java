package com.talvodor.pmall.dto;

/**
 * Paged memo query. role is a string code, 0, 1 or 2, for the caller type.
 */
public class CustomerMemorandumDtoIn  extends PageDtoIn{
	
	public String customerDetailsId;
	public String personId;
	/**
	 * 客户端传0名称为
	 * 管理人员
	 * 
	 * 客户传1名称为
	 * 
	 * 美容师传2名称为
	 * 游客
	 */
	public String role;
}
