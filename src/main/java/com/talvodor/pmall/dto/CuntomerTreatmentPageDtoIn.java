/*
 * Paged input selecting treatments by an optional customer id.
 */
package com.talvodor.pmall.dto;

public class CuntomerTreatmentPageDtoIn extends PageDtoIn {
	
	/** 客户id*/
	public Long personId;
	
}
