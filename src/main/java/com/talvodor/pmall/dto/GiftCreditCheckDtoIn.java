/*
 * Check request whose only own field is a phone number string.
 */
package com.talvodor.pmall.dto;

/**
 * 查询是否需要积分
 */
public class GiftCreditCheckDtoIn extends BaseDtoIn {

	public String phone;
}
