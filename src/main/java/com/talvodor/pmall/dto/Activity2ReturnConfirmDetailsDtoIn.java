/*
 * Input carrying the enrollment id whose return confirmation details are requested.
 */
package com.talvodor.pmall.dto;

public class Activity2ReturnConfirmDetailsDtoIn extends BaseDtoIn {

	public Long activity2EnrollId;
}
