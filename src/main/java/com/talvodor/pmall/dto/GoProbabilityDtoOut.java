/*
 * Returns a credit value and its date, both as strings.
 */
package com.talvodor.pmall.dto;

public class GoProbabilityDtoOut extends BaseDtoOut {
	public String credit;
	public String creditDate;
}
