package com.talvodor.pmall.dto;

/**
 * 添加咨询次数输入dto
 */
public class ConsultAddDtoIn extends BaseDtoIn {
	
	/**
	 * id
	 */
	public Long id;
}
