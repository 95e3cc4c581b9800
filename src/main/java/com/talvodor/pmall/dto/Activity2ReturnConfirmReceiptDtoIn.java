/*
 * Input carrying a single record id.
 */
package com.talvodor.pmall.dto;

public class Activity2ReturnConfirmReceiptDtoIn extends BaseDtoIn {

	public Long id;
	
}
