package com.talvodor.pmall.dto;

/**
 * 添加回复
 */
public class ProdAndreplySaveDtoIn extends BaseDtoIn{
	/**
	 * 回复内容Text
	 */
	public String text;
	
	
	/**
	 * 标示
	 */
	public String flag;
	/**
	 * 账号使用者
	 */
	public Long sysUserId;
}
