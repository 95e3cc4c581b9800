/*
 * Response row with a vip number, name, phone, company, id card, an isOld flag and sqlTime, all
 * held as strings.
 */
package com.talvodor.pmall.dto;

/**
*
 * 老vip
*/
public class OldVipDtoOut extends BaseDtoOut{

	public String vipNumber;

	public String name;

	public String phone;

	public String companyName;

	public String idCard;

	public String isOld;

	public String sqlTime;
}
