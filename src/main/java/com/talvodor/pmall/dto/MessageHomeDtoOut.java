package com.talvodor.pmall.dto;

/**
 * 获取系统消息出参
 * 
 */
public class MessageHomeDtoOut {
	/**
	 * 消息ID
	 */
	public String id;

	/**
	 * 消息标题
	 */
	public String title;

	/**
	 * 消息标题地址
	 */
	public String url;

	/**
	 * 消息图标
	 */
	public String listImg;

}
