/*
 * Order creation result: a status flag with prompt text, a payment URL, the order and company ids,
 * the payment method, the actual amount and a phone number.
 */
package com.talvodor.pmall.dto;

public class Activity2OrderCompanyDtoOut extends BaseDtoOut{

	public Integer flag;
	public String promptLanguage;
	public String paymentUrl;
	public Long id;
	public Long companyId;
	public Integer payMentod;
	public String actualAmount;
	public String phone;
}
