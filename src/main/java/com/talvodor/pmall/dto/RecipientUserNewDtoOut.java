package com.talvodor.pmall.dto;

/**
 * 通讯和会诊等信息的消息出参
 */
public class RecipientUserNewDtoOut extends BaseDtoOut {
	
	
}
