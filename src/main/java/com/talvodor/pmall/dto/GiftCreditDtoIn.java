/*
 * Credit exchange request whose ids, credit amount and phone all arrive as strings.
 */
package com.talvodor.pmall.dto;

/**
 * 商品兑换积分
 */
public class GiftCreditDtoIn extends BaseDtoIn {

	public String companyId;
	public String credit;
	public String personId;
	public String proportionNuber;
	public String creditCauseId;
	public String phone;
}
