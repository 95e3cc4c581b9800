package com.talvodor.pmall.dto;

/**
 * 消费者修改密码输入参数
 * 
 *
 */
public class ModifypwdIndoorDtoIn extends BaseDtoIn {

	/**
	 * 旧密码
	 */
	public String oldpwd;
	
	/**
	 * 新密码
	 */
	public String newpwd;
}
