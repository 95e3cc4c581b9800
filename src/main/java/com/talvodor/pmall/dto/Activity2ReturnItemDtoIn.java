/*
 * One requested return line, giving the gift id and the counts to return and to refund.
 */
package com.talvodor.pmall.dto;

public class Activity2ReturnItemDtoIn extends BaseDtoIn {
	
	public Long activity2GiftId;
	public Integer returnNumber;
	public Integer refundNumber;  //退款赠品数量
}
