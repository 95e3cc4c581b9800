/*
 * One consumed product line: id, name and quantity, all strings.
 */
package com.talvodor.pmall.dto;

public class ConsumeOnceProductDtoOut extends BaseDtoOut {
	public String id;

	public String productName;
	
	public String number;
}
