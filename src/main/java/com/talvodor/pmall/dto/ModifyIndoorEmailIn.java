package com.talvodor.pmall.dto;

/**
 * 消费者修改邮箱接口
 * 
 *
 */
public class ModifyIndoorEmailIn extends BaseDtoIn {

	/**
	 * 电子邮箱
	 */
	public String email;

	/**
	 * 用户sysUserId
	 */
	public String sysUserId;

}
