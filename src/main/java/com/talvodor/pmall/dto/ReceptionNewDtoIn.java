/*
 * Request naming one consultation reception by id.
 */
package com.talvodor.pmall.dto;

public class ReceptionNewDtoIn extends BaseDtoIn {
	/**
	 * 会诊接待id
	 */
	public Long consultationReceptionId;
}
