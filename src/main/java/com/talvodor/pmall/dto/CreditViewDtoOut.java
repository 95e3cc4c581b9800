/*
 * Output carrying a single string, stored in the capitalised field CreditCode.
 */
package com.talvodor.pmall.dto;

public class CreditViewDtoOut extends BaseDtoOut{
	
	/** 域名拼接二维码地址*/
	public String CreditCode;
	

}
