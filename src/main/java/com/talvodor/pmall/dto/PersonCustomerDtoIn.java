/*
 * Input linking a customer to a person, role and store, all as Strings.
 */
package com.talvodor.pmall.dto;

public class PersonCustomerDtoIn extends BaseDtoIn {
	// 接受患者id值
	public String customerId;
	// 角色id
	public String role;
	// 个人id
	public String personId;
	// 门店id
	public String companyId;
	
}
