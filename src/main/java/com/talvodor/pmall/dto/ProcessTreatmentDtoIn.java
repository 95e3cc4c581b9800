/*
 * Input naming one treatment by its Long id.
 */
package com.talvodor.pmall.dto;

public class ProcessTreatmentDtoIn extends BaseDtoIn {

	/** 治疗Id */
	public Long id;

}
