package com.talvodor.pmall.dto;

/**
 * 咨询搜索输入dto
 */
public class ConsumerConsultingRecordsDtoIn extends PageDtoIn {
	
	/**
	 * 个人id
	 */
	public Long personId;
}
