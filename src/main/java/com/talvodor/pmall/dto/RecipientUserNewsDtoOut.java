package com.talvodor.pmall.dto;

/**
 * 通讯和会诊等信息的消息出参
 */
public class RecipientUserNewsDtoOut {
	/**
	 * 消息接收用户id
	 */
	public Long customerId;
	/**
	 * 关联数据id
	 */
	public Long associatedId;
	/**
	 * 消息内容
	 */
	public String sendMessageContent;
	/**
	 * 消息主键id
	 */
	public Long sendMessageId;
	/**
	 * 会诊订单编号
	 */
	public String reservationNumber;
	/**
	 * 标题
	 */
	public String title;
	/**
	 * 创建日期
	 */
	public String createDate;
	/**
	 * 是否已读， 0未读，1已读
	 */
	public Integer isRead;

}
