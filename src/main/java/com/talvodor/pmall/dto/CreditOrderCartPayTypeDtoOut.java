/*
 * One payment option: its display name with its numeric code.
 */
package com.talvodor.pmall.dto;

public class CreditOrderCartPayTypeDtoOut extends BaseDtoOut {
	public String payTypeName;
	public Integer payType; //支付方式选项代码
}
