package com.talvodor.pmall.dto;

/**
 * 个人账号是否可以添加评价输入dto
 */
public class ConsultationFlagDtoIn extends BaseDtoIn {
	
	/**
	 * 个人id
	 */
	public Long personId;

}
