/*
 * One gift line of an order, giving the gift id and the quantity requested.
 */
package com.talvodor.pmall.dto;

public class Activity2OrderCompanyItemDtoIn extends BaseDtoIn{
	
	public Long activity2GiftId;
	
	public Integer quantityItem;
	
}
