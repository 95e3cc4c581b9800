/*
 * Input carrying a single activity enrollment id.
 */
package com.talvodor.pmall.dto;

public class Activity2ReturnAddDtoIn extends BaseDtoIn {

	public Long activity2EnrollId;
	
}
