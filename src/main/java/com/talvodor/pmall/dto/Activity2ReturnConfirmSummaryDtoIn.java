/*
 * Input carrying the enrollment id for a return confirmation summary.
 */
package com.talvodor.pmall.dto;

public class Activity2ReturnConfirmSummaryDtoIn extends BaseDtoIn {
	public Long activity2EnrollId;
}
