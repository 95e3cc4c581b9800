/*
 * Card lookup result with a card id and two price amounts as strings.
 */
package com.talvodor.pmall.dto;

public class FindByBillIdDtoOut extends BaseDtoOut {

	/**
	 *  卡号
	 */
	public String cardId;
	/**
	 *  交易金额 - 赠送金额
	 */
	public String price;
	/**
	 *赠送金额
	 */
	public String zengPrice;
}
