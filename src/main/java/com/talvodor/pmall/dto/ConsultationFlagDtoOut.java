package com.talvodor.pmall.dto;

/**
 * 个人账号是否可以添加评价输出dto
 */
public class ConsultationFlagDtoOut extends BaseDtoOut {
	
	/**
	 * 今日是否可以咨询 0:不可用 1:可以
	 */
	public Integer consultationFlag;
}
