package com.talvodor.pmall.dto;

/**
 * 通讯和会诊等信息的消息入参
 */
public class RecipientUserNewsDtoIn extends PageDtoIn{
	/**
	 * 用户类型
	 */
	public Integer recipientUserType;
	/**
	 * 消息类型
	 */
	public Integer messageType;
}
