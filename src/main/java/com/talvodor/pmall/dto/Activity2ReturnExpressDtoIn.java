/*
 * Input pairing a record id with an express number.
 */
package com.talvodor.pmall.dto;

public class Activity2ReturnExpressDtoIn extends BaseDtoIn {

	public Long id;
	
	public String expressNumber;
}
