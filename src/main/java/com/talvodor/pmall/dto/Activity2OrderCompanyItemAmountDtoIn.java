/*
 * Input line pairing a product id with a quantity, both held in nullable wrappers.
 */
package com.talvodor.pmall.dto;

public class Activity2OrderCompanyItemAmountDtoIn extends BaseDtoIn{
	
	public Long productId;
	
	public Integer quantity;
	
}
