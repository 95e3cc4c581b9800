/*
 * One message-log row returned in a page, with title, creation time, click state, push content and
 * read flag.
 */
package com.talvodor.pmall.dto;

public class MessageLogDtoOut extends PageDtoOut{
	/**
	 * 消息模版发送主键
	 */
	public Long sendMessageId;
	
	/**
	 * 标题
	 */
	public String title;
	
	/**
	 * 创建时间
	 */
	public String createDate;

	/**
	 * 点击状态
	 */
	public String clickState;
	
	/**
	 * app推送消息
	 */
	public String sendMessageContent;
	
	/**
	 * 是否已阅读
	 */
	public Integer isRead;
}
