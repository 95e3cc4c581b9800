package com.talvodor.pmall.dto;

/**
 * 修改邮箱
 * 
 *
 */
public class ModifyEmailIn extends BaseDtoIn {

	/**
	 * 电子邮箱
	 */
	public String email;

	/**
	 * 用户id
	 */
	public Long personId;

}
