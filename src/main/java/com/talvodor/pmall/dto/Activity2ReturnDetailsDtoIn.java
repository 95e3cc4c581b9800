/*
 * Input carrying the enrollment id whose return details are requested.
 */
package com.talvodor.pmall.dto;

public class Activity2ReturnDetailsDtoIn extends BaseDtoIn {

	public Long activity2EnrollId;
}
