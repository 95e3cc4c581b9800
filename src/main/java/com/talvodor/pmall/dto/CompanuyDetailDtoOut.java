/*
 * Output holding a contact name and contact phone, both as strings.
 */
package com.talvodor.pmall.dto;

public class CompanuyDetailDtoOut extends BaseDtoOut {

	//联系人姓名
	public String name;
	//联系人电话
	public String coustomerNum;
}
