package com.talvodor.pmall.dto;

/**
 * Paged message query. Both type filters are nullable Integers.
 */
public class MessageLogDtoIn extends PageDtoIn{
	
	/**
	 * 接收人类型： 1:粉丝 2:美容院
	 */
	public Integer recipientUserType;
	
	/**
	 * 消息类型： 
	 * 1:应用消息
	 * 2:用户私信
	 * 3:系统公告
	 */
	public Integer messageType;
}
