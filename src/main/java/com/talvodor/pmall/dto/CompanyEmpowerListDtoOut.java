/*
 * Returns one authorisation record: its id, authoriser type and authorisation time as text.
 */
package com.talvodor.pmall.dto;

public class CompanyEmpowerListDtoOut extends BaseDtoOut{

	public Long id;
	//授权人类型
	public String empowerType;
	//授权时间
	public String empowerDate;
}
